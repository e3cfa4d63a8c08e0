/*
 * A stateless singleton function that builds a UnitItem by passing the given reader to its
 * constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemsItemReader : Function1<ResponseReader, DiscoverUnitQuery.UnitItem> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.UnitItem = DiscoverUnitQuery.UnitItem(reader)
}
