/*
 * Writes a list of UnitItem values into a ListItemWriter, one nested object per element, using
 * each element's own marshaller and keeping list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object UnitItemsWriter : Function2<List<AmbientSoundsUnitQuery.UnitItem>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AmbientSoundsUnitQuery.UnitItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list returns before any write, and an empty list writes nothing, so both give
        // identical output.
        if (list == null) return
        for (value: AmbientSoundsUnitQuery.UnitItem in list) {
            listItemWriter.writeObject(value.marshaller());
        }
    }
}
