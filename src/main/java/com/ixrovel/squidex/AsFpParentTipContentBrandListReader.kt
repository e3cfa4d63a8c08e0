/*
 * Reads one list item as a ContentBrand by passing AsFpParentTipContentBrandReader to readObject,
 * so list entries are parsed like single objects.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpParentTipContentBrandListReader:Function1<ResponseReader.ListItemReader,
        DiscoverUnitQuery.ContentBrand> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      DiscoverUnitQuery.ContentBrand = reader.readObject(AsFpParentTipContentBrandReader)
}
