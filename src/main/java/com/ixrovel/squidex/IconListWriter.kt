/*
 * Writes a list of Icon values into a ListItemWriter as one object per element, using each
 * element's marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object IconListWriter : Function2<List<LearningObjectivesQuery.Icon>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<LearningObjectivesQuery.Icon>?, listItemWriter: ResponseWriter.ListItemWriter) {
     // A null list writes no items.
     value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
