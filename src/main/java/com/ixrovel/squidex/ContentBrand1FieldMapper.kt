/*
 * Makes ContentBrand1 usable as a response field mapper: map passes the given reader straight to
 * the ContentBrand1 constructor and returns the result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ContentBrand1FieldMapper : ResponseFieldMapper<DiscoverUnitQuery.ContentBrand1> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.ContentBrand1 = DiscoverUnitQuery.ContentBrand1(responseReader)
}
