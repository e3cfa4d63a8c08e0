/*
 * Builds an Item the same way ContentItemsItemReader does, but in mapper form: map passes the
 * reader to the Item constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Item> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Item = DiscoverUnitQuery.Item(responseReader)
}
