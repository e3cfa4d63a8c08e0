/*
 * A stateless singleton function that builds an AsFpDiscoverUnit by handing the given reader to
 * its constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ItemAsFpDiscoverUnitReader : Function1<ResponseReader, DiscoverUnitQuery.AsFpDiscoverUnit> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpDiscoverUnit = DiscoverUnitQuery.AsFpDiscoverUnit(reader)
}
