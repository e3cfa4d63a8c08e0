/*
 * Builds the AsFpLearningObjectives value from a ResponseReader by passing the reader straight to
 * AsFpLearningObjectives.Companion.invoke, adding no reading logic itself.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Item$Companion$invoke$1$asFpLearningObjectives$1`
    : Function1<ResponseReader, LearningObjectivesQuery.AsFpLearningObjectives> {
    override fun invoke(reader: ResponseReader): LearningObjectivesQuery.AsFpLearningObjectives {
        return LearningObjectivesQuery.AsFpLearningObjectives.Companion.invoke(reader)
    }
}
