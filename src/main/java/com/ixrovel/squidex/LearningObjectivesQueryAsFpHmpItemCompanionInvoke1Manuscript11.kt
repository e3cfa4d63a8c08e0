/*
 * Builds a LearningObjectivesQuery.Manuscript from a ResponseReader by passing the reader straight
 * to Manuscript.Companion.invoke; it adds no reading logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$AsFpHmpItem$Companion$invoke$1$manuscript$1$1` : Function1<ResponseReader, LearningObjectivesQuery.Manuscript>
    {
        override fun invoke(reader: ResponseReader): LearningObjectivesQuery.Manuscript
        {
            return LearningObjectivesQuery.Manuscript.Companion.invoke(reader)
        }
    }
