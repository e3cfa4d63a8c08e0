/*
 * A single shared ResponseFieldMapper that builds LearningObjectivesQuery.Data from a reader
 * through its invoke factory; as an object, it holds no state.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object LearningObjectivesDataMapper : ResponseFieldMapper<LearningObjectivesQuery.Data> {
  override fun map(responseReader: ResponseReader): LearningObjectivesQuery.Data = LearningObjectivesQuery.Data.invoke(responseReader)
}
