/*
 * Makes Unit usable as a response field mapper: map passes the given reader to the Unit
 * constructor and returns the result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class UnitFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Unit> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Unit = DiscoverUnitQuery.Unit(responseReader)
}
