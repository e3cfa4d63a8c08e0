/*
 * Builds the Content object from a ResponseReader by passing the reader directly to
 * Content.Companion.invoke, with no reading logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Data$Companion$invoke$1$content$1`
    : Function1<ResponseReader, LearningObjectivesQuery.Content> {
    override fun invoke(reader: ResponseReader): LearningObjectivesQuery.Content {
        return LearningObjectivesQuery.Content.Companion.invoke(reader)
    }
}
