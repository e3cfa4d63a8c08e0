/*
 * Wraps AmbientSoundsUnitQuery.UnitItem.invoke in a stateless Function1 object; UnitItemsReader
 * calls it for each object in a unit items list.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemReader: Function1<ResponseReader, AmbientSoundsUnitQuery.UnitItem> {
    override fun invoke(reader: ResponseReader): AmbientSoundsUnitQuery.UnitItem {
        return AmbientSoundsUnitQuery.UnitItem.invoke(reader)
    }
}
