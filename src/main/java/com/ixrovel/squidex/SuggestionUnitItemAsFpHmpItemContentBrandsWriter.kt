/*
 * Writes each ContentBrand1 in list order as one object through that element's own marshaller; a
 * null or empty list writes no items.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand1

public object SuggestionUnitItemAsFpHmpItemContentBrandsWriter : Function2<List<ContentBrand1>?, ListItemWriter, Unit> {
  public override fun invoke(list: List<ContentBrand1>?, listItemWriter: ListItemWriter) {
      if (list != null) {
            for (listItem in list) { listItemWriter.writeObject(listItem.marshaller()) 
            }
      }
  }
}
