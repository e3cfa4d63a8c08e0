/*
 * Reads one list item as a ContentBrand2 by passing AsFpNativeItemContentBrandReader to
 * readObject, so list entries are parsed like single objects.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemContentBrandListReader:Function1<ResponseReader.ListItemReader,
        DiscoverUnitQuery.ContentBrand2> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      DiscoverUnitQuery.ContentBrand2 = reader.readObject(AsFpNativeItemContentBrandReader)
}
