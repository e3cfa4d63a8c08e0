package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object LearningObjectivesUnitItemsReader : Function1<ResponseReader.ListItemReader, LearningObjectivesQuery.UnitItem> {
  /**
   * Each list element is read as a nested object through LearningObjectivesUnitItemReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): LearningObjectivesQuery.UnitItem = reader.readObject(LearningObjectivesUnitItemReader)
}
