/*
 * Wraps AmbientSoundsUnitQuery.AsFpNativeItem.invoke in a stateless Function1 object, so its
 * reader-based construction can be passed as a function value.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemReader: Function1<ResponseReader, AmbientSoundsUnitQuery.AsFpNativeItem> {
    override fun invoke(reader: ResponseReader): AmbientSoundsUnitQuery.AsFpNativeItem {
        return AmbientSoundsUnitQuery.AsFpNativeItem.invoke(reader)
    }
}
