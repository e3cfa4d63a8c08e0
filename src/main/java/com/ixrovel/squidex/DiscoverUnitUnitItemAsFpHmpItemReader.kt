/*
 * A Function1 that builds a DiscoverUnitQuery.AsFpHmpItem from the reader it is given.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DiscoverUnitUnitItemAsFpHmpItemReader : Function1<ResponseReader, DiscoverUnitQuery.AsFpHmpItem> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpHmpItem = DiscoverUnitQuery.AsFpHmpItem(reader)
}
