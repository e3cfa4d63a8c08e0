/*
 * Implements the ResponseFieldMapper map contract for QueryFpAmbientSoundsContent by passing the
 * reader unchanged to AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent.invoke and returning the
 * object it builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class QueryFpAmbientSoundsContentMapper : ResponseFieldMapper<AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent {
        return AmbientSoundsUnitQuery.QueryFpAmbientSoundsContent.invoke(reader)
    }
}
