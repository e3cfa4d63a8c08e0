/*
 * Writes a list of thumbnails as response list items, one object per element, each serialized by
 * the element's marshaller, in list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpParentTipThumbnailsWriter:Function2<List<DiscoverUnitQuery.Thumbnail>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<DiscoverUnitQuery.Thumbnail>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if(list != null) {
      for(item_thumbnails in list) {
        listItemWriter.writeObject(item_thumbnails.marshaller())
      }
    }
  }
}
