package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

// Reads a list item as a nested Unit object.
object AsFpDiscoverUnitUnitListItemReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.Unit> {
  /**
   * The item is parsed as a nested object by AsFpDiscoverUnitUnitReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.Unit =
      reader.readObject(AsFpDiscoverUnitUnitReader)
}
