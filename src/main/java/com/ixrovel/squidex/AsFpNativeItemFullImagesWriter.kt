/*
 * Writes a list of full images as response list items, one object per element, each serialized by
 * the element's marshaller, in list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpNativeItemFullImagesWriter:Function2<List<DiscoverUnitQuery.FullImage>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<DiscoverUnitQuery.FullImage>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if(list != null) {
      for(item_fullimage in list) {
        listItemWriter.writeObject(item_fullimage.marshaller())
      }
    }
  }
}
