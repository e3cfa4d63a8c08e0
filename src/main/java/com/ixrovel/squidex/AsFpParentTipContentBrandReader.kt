/*
 * Builds a ContentBrand from a response reader by delegating to ContentBrand.invoke;
 * AsFpParentTipContentBrandListReader uses it per list item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpParentTipContentBrandReader:Function1<ResponseReader, DiscoverUnitQuery.ContentBrand> {
  public override operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand =
      DiscoverUnitQuery.ContentBrand.invoke(reader)
}
