/*
 * Writes a list of ContentBrand items as one object per element, in list order, each through its
 * own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpNativeItemContentBrandListWriter : Function2<List<AmbientSoundsUnitQuery.ContentBrand>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AmbientSoundsUnitQuery.ContentBrand>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty one writes no items.
    list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
  }

}
