/*
 * Writes each Thumbnail2 of a list into Apollo's list writer as a nested object, which that
 * thumbnail's marshaller produces.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object DiscoverUnitAsFpNativeItemThumbnailsWriter:Function2<List<DiscoverUnitQuery.Thumbnail2>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<DiscoverUnitQuery.Thumbnail2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    if(list != null) {
      for(item_thumbnails in list) {
        listItemWriter.writeObject(item_thumbnails.marshaller())
      }
    }
  }
}
