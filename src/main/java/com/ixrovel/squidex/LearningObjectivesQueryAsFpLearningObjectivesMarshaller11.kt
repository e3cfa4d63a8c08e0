/*
 * Writes each Unit of a list as one object through the list item writer, using that Unit's own
 * marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object `LearningObjectivesQuery$AsFpLearningObjectives$marshaller$1$1` :
        Function2<List<LearningObjectivesQuery.Unit>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
            override fun invoke(p1: List<LearningObjectivesQuery.Unit>?,
                    p2: ResponseWriter.ListItemWriter) {
                // A null list writes no items, and elements are written in list order.
                p1?.forEach {
                    p2.writeObject(it.marshaller())
                }
            }
        }
