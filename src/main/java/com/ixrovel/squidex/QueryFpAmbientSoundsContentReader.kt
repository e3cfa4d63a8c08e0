/*
 * Wraps AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent.invoke in a stateless Function1 object,
 * so building that content type from a ResponseReader can be supplied as a function value.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object QueryFpAmbientSoundsContentReader: Function1<ResponseReader, AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent> {
    override fun invoke(reader: ResponseReader): AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent {
        return AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent.invoke(reader)
    }
}
