/*
 * Writes each DiscoverUnitQuery.Item of a list as a nested object through that item's own
 * marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object DiscoverUnitContentItemsWriter : Function2<List<DiscoverUnitQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(values: List<DiscoverUnitQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no elements, the same as an empty list.
    if (values != null) {
      for (value in values) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
