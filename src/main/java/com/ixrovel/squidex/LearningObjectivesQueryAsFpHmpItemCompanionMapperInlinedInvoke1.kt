/*
 * Adapts AsFpHmpItem.Companion.invoke to the ResponseFieldMapper interface, so a ResponseReader
 * can be mapped to an AsFpHmpItem value that is returned typed only as Any?.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class `LearningObjectivesQuery$AsFpHmpItem$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any?>
    {
        override fun map(responseReader: ResponseReader): Any?
        {
            return LearningObjectivesQuery.AsFpHmpItem.Companion.invoke(responseReader)
        }
    }
