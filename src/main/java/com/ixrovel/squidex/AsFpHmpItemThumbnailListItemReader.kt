package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

// Reads a list item as a nested Thumbnail1 object.
object AsFpHmpItemThumbnailListItemReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.Thumbnail1> {
  /**
   * The item is parsed as a nested object by DiscoverUnitAsFpHmpItemThumbnailReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.Thumbnail1 =
      reader.readObject(DiscoverUnitAsFpHmpItemThumbnailReader)
}
