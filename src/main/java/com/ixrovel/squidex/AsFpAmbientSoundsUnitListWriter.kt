/*
 * Writes a list of AmbientSoundsUnitQuery.Unit items as one object per element, in list order,
 * each through its own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpAmbientSoundsUnitListWriter : Function2<List<com.ixrovel.squidex.AmbientSoundsUnitQuery.Unit>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<com.ixrovel.squidex.AmbientSoundsUnitQuery.Unit>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty one writes no items.
    list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }

}
