package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Data exactly as DiscoverUnitDataFieldMapper does, so either mapper gives the same result.
 */
class RootFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Data> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Data = DiscoverUnitQuery.Data(responseReader)
}
