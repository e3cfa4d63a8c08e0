/*
 * Exposes Content.Companion.invoke as a ResponseFieldMapper, mapping a ResponseReader to a Content
 * value that is returned typed as Any?.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class `LearningObjectivesQuery$Content$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return LearningObjectivesQuery.Content.Companion.invoke(responseReader)
    }
}
