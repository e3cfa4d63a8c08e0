/*
 * Turns a ResponseReader into an AmbientSoundsUnitQuery.AsFpNativeItem by passing the reader
 * unchanged to that type's invoke, adding no reading logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class AsFpNativeItemMapper : ResponseFieldMapper<AmbientSoundsUnitQuery.AsFpNativeItem> {
  override fun map(responseReader: ResponseReader): AmbientSoundsUnitQuery.AsFpNativeItem =
    AmbientSoundsUnitQuery.AsFpNativeItem.invoke(responseReader)
}
