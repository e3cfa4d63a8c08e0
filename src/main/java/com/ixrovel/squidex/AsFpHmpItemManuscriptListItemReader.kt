package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

// Reads a list item as a nested Manuscript object.
object AsFpHmpItemManuscriptListItemReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.Manuscript> {
  /**
   * The item is parsed as a nested object by DiscoverUnitAsFpHmpItemManuscriptReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.Manuscript =
      reader.readObject(DiscoverUnitAsFpHmpItemManuscriptReader)
}
