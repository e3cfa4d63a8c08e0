/*
 * Makes ContentBrand usable as a response field mapper: map passes the given reader straight to
 * the ContentBrand constructor and returns the result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ContentBrandFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.ContentBrand> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.ContentBrand = DiscoverUnitQuery.ContentBrand(responseReader)
}
