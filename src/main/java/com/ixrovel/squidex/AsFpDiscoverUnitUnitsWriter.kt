package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

import kotlin.jvm.functions.Function2

// Writes each item through its marshaller; a null list writes nothing.
object AsFpDiscoverUnitUnitsWriter : Function2<List<DiscoverUnitQuery.Unit>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  /**
   * The kotlin.Unit return type is unrelated to the DiscoverUnitQuery.Unit items.
   */
  override fun invoke(list: List<DiscoverUnitQuery.Unit>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Items keep list order.
    list?.forEach { it: DiscoverUnitQuery.Unit ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
