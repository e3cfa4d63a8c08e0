/*
 * Reads one DiscoverUnitQuery.Item for each list element, as a nested object that
 * ContentItemsItemReader parses.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DiscoverUnitContentItemsListReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.Item = reader.readObject(ContentItemsItemReader)
}
