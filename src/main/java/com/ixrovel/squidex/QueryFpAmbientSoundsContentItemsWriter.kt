/*
 * Writes a list of Item values into a ListItemWriter, each as a nested object produced by that
 * item's own marshaller, in list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object QueryFpAmbientSoundsContentItemsWriter: Function2<List<AmbientSoundsUnitQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AmbientSoundsUnitQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, as does an empty one, so absent and empty lists produce the
        // same output here.
        if (list == null) return;
        for (value in list) {
            listItemWriter.writeObject(value.marshaller());
        }
    }
}
