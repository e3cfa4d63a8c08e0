/*
 * Exposes Unit.Companion.invoke as a ResponseFieldMapper, mapping a ResponseReader to a Unit value
 * that is returned typed as Any?.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class `LearningObjectivesQuery$Unit$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return LearningObjectivesQuery.Unit.Companion.invoke(responseReader)
    }
}
