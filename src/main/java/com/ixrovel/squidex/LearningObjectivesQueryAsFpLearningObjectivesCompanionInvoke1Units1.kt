/*
 * Reads one list element as a LearningObjectivesQuery.Unit by passing its object reader to the
 * nested object `LearningObjectivesQuery$AsFpLearningObjectives$Companion$invoke$1$units$1$1`,
 * which does the construction.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$AsFpLearningObjectives$Companion$invoke$1$units$1` :
        Function1<ResponseReader.ListItemReader, LearningObjectivesQuery.Unit> {
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<LearningObjectivesQuery.Unit>(
                    `LearningObjectivesQuery$AsFpLearningObjectives$Companion$invoke$1$units$1$1`)
        }
