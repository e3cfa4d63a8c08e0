/*
 * Writes a list of ContentBrand values as response list items, one object per element, each
 * produced by the element's marshaller, in list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpParentTipContentBrandsWriter:Function2<List<DiscoverUnitQuery.ContentBrand>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<DiscoverUnitQuery.ContentBrand>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped, so nothing is written.
    if(list != null) {
      for(item_contentbrands in list) {
        listItemWriter.writeObject(item_contentbrands.marshaller())
      }
    }
  }
}
