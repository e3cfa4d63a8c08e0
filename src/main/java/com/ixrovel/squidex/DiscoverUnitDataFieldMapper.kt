/*
 * Exposes the construction of DiscoverUnitQuery.Data from a reader as a ResponseFieldMapper for
 * the query's top-level response.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class DiscoverUnitDataFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Data> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Data = DiscoverUnitQuery.Data(responseReader)
}
