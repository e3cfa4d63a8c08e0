/*
 * Writes a list of UnitItem values into a ListItemWriter as one object per element, in list order.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object UnitItemListWriter : Function2<List<LearningObjectivesQuery.UnitItem>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<LearningObjectivesQuery.UnitItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
     // Each element supplies its own marshaller; a null list writes nothing.
     value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
