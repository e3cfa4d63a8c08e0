/*
 * Turns a ResponseReader into an AmbientSoundsUnitQuery.AsFpAmbientSounds by passing the reader
 * unchanged to that type's invoke, adding no reading logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class AsFpAmbientSoundsMapper : ResponseFieldMapper<AmbientSoundsUnitQuery.AsFpAmbientSounds> {
  override fun map(responseReader: ResponseReader): AmbientSoundsUnitQuery.AsFpAmbientSounds =
    AmbientSoundsUnitQuery.AsFpAmbientSounds.invoke(responseReader)
}
