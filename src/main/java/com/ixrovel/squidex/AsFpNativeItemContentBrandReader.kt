/*
 * Builds a ContentBrand2 from a reader by leaving all field reading to ContentBrand2.invoke.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader


object AsFpNativeItemContentBrandReader : Function1<ResponseReader, DiscoverUnitQuery.ContentBrand2> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.ContentBrand2 =
      DiscoverUnitQuery.ContentBrand2.invoke(reader)
}
