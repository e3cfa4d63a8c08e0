/*
 * Builds a ContentBrand1 from a reader, and AsFpHmpItemContentBrandListItemReader passes it to
 * readObject for each list item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader


object AsFpHmpItemContentBrandReader : Function1<ResponseReader, DiscoverUnitQuery.ContentBrand1> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand1 =
      DiscoverUnitQuery.ContentBrand1.invoke(reader)
}
