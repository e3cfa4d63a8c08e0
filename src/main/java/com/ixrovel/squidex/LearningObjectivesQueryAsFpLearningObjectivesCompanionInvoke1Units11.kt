/*
 * Builds a LearningObjectivesQuery.Unit from a ResponseReader by passing the reader directly to
 * Unit.Companion.invoke, with no reading logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$AsFpLearningObjectives$Companion$invoke$1$units$1$1` :
        Function1<ResponseReader, LearningObjectivesQuery.Unit> {
            override fun invoke(reader: ResponseReader): LearningObjectivesQuery.Unit {
                return LearningObjectivesQuery.Unit.Companion.invoke(reader)
            }
        }
