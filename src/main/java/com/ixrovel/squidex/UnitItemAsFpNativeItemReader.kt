/*
 * A stateless singleton function that builds an AsFpNativeItem by handing the given reader to its
 * constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemAsFpNativeItemReader : Function1<ResponseReader, DiscoverUnitQuery.AsFpNativeItem> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpNativeItem = DiscoverUnitQuery.AsFpNativeItem(reader)
}
