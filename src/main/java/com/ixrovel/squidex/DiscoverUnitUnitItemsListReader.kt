/*
 * Reads one DiscoverUnitQuery.UnitItem for each list element, as a nested object that
 * UnitItemsItemReader parses.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DiscoverUnitUnitItemsListReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.UnitItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.UnitItem = reader.readObject(UnitItemsItemReader)
}
