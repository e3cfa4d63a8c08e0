/*
 * Wraps AmbientSoundsUnitQuery.Item.invoke in a stateless Function1 object;
 * QueryFpAmbientSoundsContentItemsReader calls it for each object in the items list.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object QueryFpAmbientSoundsContentItemReader: Function1<ResponseReader, AmbientSoundsUnitQuery.Item> {
    override fun invoke(reader: ResponseReader): AmbientSoundsUnitQuery.Item {
        return AmbientSoundsUnitQuery.Item.invoke(reader)
    }
}
