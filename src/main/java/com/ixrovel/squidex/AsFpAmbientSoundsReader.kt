/*
 * Wraps AmbientSoundsUnitQuery.AsFpAmbientSounds.invoke in a stateless Function1 object, so
 * building that type from a ResponseReader can be passed around as a function value.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpAmbientSoundsReader: Function1<ResponseReader, AmbientSoundsUnitQuery.AsFpAmbientSounds> {
    override fun invoke(reader: ResponseReader): AmbientSoundsUnitQuery.AsFpAmbientSounds {
        return AmbientSoundsUnitQuery.AsFpAmbientSounds.invoke(reader)
    }
}
