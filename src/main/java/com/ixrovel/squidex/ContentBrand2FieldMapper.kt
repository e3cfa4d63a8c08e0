/*
 * Makes ContentBrand2 usable as a response field mapper: map passes the given reader straight to
 * the ContentBrand2 constructor and returns the result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ContentBrand2FieldMapper : ResponseFieldMapper<DiscoverUnitQuery.ContentBrand2> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.ContentBrand2 = DiscoverUnitQuery.ContentBrand2(responseReader)
}
