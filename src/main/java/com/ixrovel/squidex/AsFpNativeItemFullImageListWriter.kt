/*
 * Writes a list of FullImage items as one object per element, in list order, each through its own
 * marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpNativeItemFullImageListWriter : Function2<List<AmbientSoundsUnitQuery.FullImage>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AmbientSoundsUnitQuery.FullImage>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty one writes no items.
    list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }

}
