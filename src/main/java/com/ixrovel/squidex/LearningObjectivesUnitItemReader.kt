/*
 * A Function1 that builds a LearningObjectivesQuery.UnitItem through its invoke factory;
 * LearningObjectivesUnitItemsReader uses it for each list element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object LearningObjectivesUnitItemReader : Function1<ResponseReader, LearningObjectivesQuery.UnitItem> {
  override fun invoke(reader: ResponseReader): LearningObjectivesQuery.UnitItem = LearningObjectivesQuery.UnitItem.invoke(reader)
}
