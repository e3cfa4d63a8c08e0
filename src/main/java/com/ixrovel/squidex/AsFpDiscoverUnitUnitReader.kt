/*
 * Builds a Unit from a reader, and AsFpDiscoverUnitUnitListItemReader uses it to parse each list
 * item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader


object AsFpDiscoverUnitUnitReader : Function1<ResponseReader, DiscoverUnitQuery.Unit> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.Unit = DiscoverUnitQuery.Unit.invoke(reader)
}
