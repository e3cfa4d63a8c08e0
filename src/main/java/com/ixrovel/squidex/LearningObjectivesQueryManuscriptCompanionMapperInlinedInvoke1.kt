/*
 * Exposes Manuscript.Companion.invoke as a ResponseFieldMapper, mapping a ResponseReader to a
 * Manuscript value that is returned typed as Any?.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class `LearningObjectivesQuery$Manuscript$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return LearningObjectivesQuery.Manuscript.Companion.invoke(responseReader)
    }
}
