/*
 * Exposes AsFpLearningObjectives.Companion.invoke as a ResponseFieldMapper, so a ResponseReader
 * can be mapped to an AsFpLearningObjectives value that is returned typed as Any?.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class `LearningObjectivesQuery$AsFpLearningObjectives$Companion$Mapper$$inlined$invoke$1` :
        ResponseFieldMapper<Any?> {
            override fun map(responseReader: ResponseReader): Any? {
                return LearningObjectivesQuery.AsFpLearningObjectives.Companion.invoke(responseReader)
            }
        }
