/*
 * Reads one list element as a LearningObjectivesQuery.Manuscript by handing that element's object
 * reader to the nested object
 * `LearningObjectivesQuery$AsFpHmpItem$Companion$invoke$1$manuscript$1$1`, which builds the value.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$AsFpHmpItem$Companion$invoke$1$manuscript$1` : Function1<ResponseReader.ListItemReader, LearningObjectivesQuery.Manuscript>
    {
        override fun invoke(reader: ResponseReader.ListItemReader)
            = reader.readObject<LearningObjectivesQuery.Manuscript>(
                `LearningObjectivesQuery$AsFpHmpItem$Companion$invoke$1$manuscript$1$1`
            )
    }
