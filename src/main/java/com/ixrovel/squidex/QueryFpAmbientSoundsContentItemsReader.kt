/*
 * Reads one element of the content items list: asks the ListItemReader for a nested object and
 * builds it through QueryFpAmbientSoundsContentItemReader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object QueryFpAmbientSoundsContentItemsReader: Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): AmbientSoundsUnitQuery.Item {
        return reader.readObject { r -> QueryFpAmbientSoundsContentItemReader.invoke(r) }
    }
}
