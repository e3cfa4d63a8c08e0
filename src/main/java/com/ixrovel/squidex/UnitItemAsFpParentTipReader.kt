/*
 * A stateless singleton function that builds an AsFpParentTip by passing the given reader to its
 * constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemAsFpParentTipReader : Function1<ResponseReader, DiscoverUnitQuery.AsFpParentTip> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.AsFpParentTip = DiscoverUnitQuery.AsFpParentTip(reader)
}
