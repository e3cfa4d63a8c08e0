/*
 * Reads one list element as a LearningObjectivesQuery.Item by passing its object reader to the
 * nested object `LearningObjectivesQuery$Content$Companion$invoke$1$items$1$1`, which builds the
 * Item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Content$Companion$invoke$1$items$1` :
        Function1<ResponseReader.ListItemReader, LearningObjectivesQuery.Item> {
            override fun invoke(reader: ResponseReader.ListItemReader) =
                    reader.readObject<LearningObjectivesQuery.Item>(`LearningObjectivesQuery$Content$Companion$invoke$1$items$1$1`)
        }
