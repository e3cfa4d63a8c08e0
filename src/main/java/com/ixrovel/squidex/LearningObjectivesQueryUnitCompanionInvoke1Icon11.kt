/*
 * Builds a LearningObjectivesQuery.Icon from a ResponseReader by passing the reader directly to
 * Icon.Companion.invoke, adding no logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object `LearningObjectivesQuery$Unit$Companion$invoke$1$icon$1$1` :
        Function1<ResponseReader, LearningObjectivesQuery.Icon> {
            override fun invoke(reader: ResponseReader): LearningObjectivesQuery.Icon {
                return LearningObjectivesQuery.Icon.Companion.invoke(reader)
            }
        }
