/*
 * Reads one list element as a LearningObjectivesQuery.Icon by passing its object reader to the
 * nested object `LearningObjectivesQuery$Unit$Companion$invoke$1$icon$1$1`, which builds the Icon.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Unit$Companion$invoke$1$icon$1` :
        Function1<ResponseReader.ListItemReader, LearningObjectivesQuery.Icon> {
            override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<LearningObjectivesQuery.Icon>(`LearningObjectivesQuery$Unit$Companion$invoke$1$icon$1$1`)
        }
