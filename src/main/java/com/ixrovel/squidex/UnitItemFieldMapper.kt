/*
 * Builds a UnitItem the same way UnitItemsItemReader does, but in mapper form: map passes the
 * reader to the UnitItem constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class UnitItemFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.UnitItem> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.UnitItem = DiscoverUnitQuery.UnitItem(responseReader)
}
