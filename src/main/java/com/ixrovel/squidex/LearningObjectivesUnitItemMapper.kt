package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object LearningObjectivesUnitItemMapper : ResponseFieldMapper<LearningObjectivesQuery.UnitItem> {
  /**
   * Same construction as LearningObjectivesUnitItemReader, offered through ResponseFieldMapper instead of Function1.
   */
  override fun map(responseReader: ResponseReader): LearningObjectivesQuery.UnitItem = LearningObjectivesQuery.UnitItem.invoke(responseReader)
}
