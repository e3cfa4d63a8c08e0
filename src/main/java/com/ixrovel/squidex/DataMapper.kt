/*
 * Implements the ResponseFieldMapper map contract for the query's Data type by passing the reader
 * unchanged to AmbientSoundsUnitQuery.Data.invoke.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class DataMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.Data> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.Data {
        return AmbientSoundsUnitQuery.Data.invoke(reader)
    }
}
