/*
 * A stateless singleton function that builds an Item by passing the given reader to the Item
 * constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ContentItemsItemReader : Function1<ResponseReader, DiscoverUnitQuery.Item> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.Item = DiscoverUnitQuery.Item(reader)
}
