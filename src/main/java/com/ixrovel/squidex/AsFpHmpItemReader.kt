/*
 * Exposes AsFpHmpItem's companion invoke as a function value that parses a ResponseReader into
 * that item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpHmpItemReader : Function1<ResponseReader, LearningObjectivesQuery.AsFpHmpItem> {
  override fun invoke(reader: ResponseReader): LearningObjectivesQuery.AsFpHmpItem = LearningObjectivesQuery.AsFpHmpItem.invoke(reader)
}
