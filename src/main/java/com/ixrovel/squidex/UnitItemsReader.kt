/*
 * Reads one element of a unit items list: asks the ListItemReader for a nested object and builds
 * it through UnitItemReader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object UnitItemsReader: Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.UnitItem> {
    override fun invoke(reader: ResponseReader.ListItemReader): AmbientSoundsUnitQuery.UnitItem {
        return reader.readObject { r -> UnitItemReader.invoke(r) }
    }
}
