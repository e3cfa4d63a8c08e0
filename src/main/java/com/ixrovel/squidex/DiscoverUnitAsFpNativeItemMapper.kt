/*
 * Exposes DiscoverUnitQuery.AsFpNativeItem's invoke factory as a ResponseFieldMapper, building one
 * AsFpNativeItem from the reader on each map call.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class DiscoverUnitAsFpNativeItemMapper : ResponseFieldMapper<DiscoverUnitQuery.AsFpNativeItem> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.AsFpNativeItem =
      DiscoverUnitQuery.AsFpNativeItem.invoke(responseReader)
}
