/*
 * Builds a LessonType from a response reader by passing the reader straight to LessonType's invoke
 * operator, with no reading logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class LessonTypeMapper : ResponseFieldMapper<FetchHMPPayloadQuery.LessonType> {
    override fun map(responseReader: ResponseReader): FetchHMPPayloadQuery.LessonType =
            FetchHMPPayloadQuery.LessonType.invoke(
                    responseReader)
}
