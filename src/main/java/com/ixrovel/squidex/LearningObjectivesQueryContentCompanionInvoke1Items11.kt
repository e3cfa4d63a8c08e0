/*
 * Builds a LearningObjectivesQuery.Item from a ResponseReader by passing the reader directly to
 * Item.Companion.invoke, adding no logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Content$Companion$invoke$1$items$1$1` :
        Function1<ResponseReader, LearningObjectivesQuery.Item> {
            override fun invoke(reader: ResponseReader): LearningObjectivesQuery.Item {
                return LearningObjectivesQuery.Item.Companion.invoke(reader)
            }
        }
