/*
 * Writes each Manuscript of a list as one object through the list item writer, using that
 * element's own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object `LearningObjectivesQuery$AsFpHmpItem$marshaller$1$1` : Function2<List<LearningObjectivesQuery.Manuscript>?, ResponseWriter.ListItemWriter, kotlin.Unit>
    {
        override fun invoke(
            p1: List<LearningObjectivesQuery.Manuscript>?,
            p2: ResponseWriter.ListItemWriter)
        {
            // A null list writes nothing, and elements are written in list order.
            p1?.forEach {
                p2.writeObject(
                    it.marshaller()
                )
            }
        }
    }
