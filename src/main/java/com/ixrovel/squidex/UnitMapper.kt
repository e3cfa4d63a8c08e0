/*
 * Implements the ResponseFieldMapper map contract for Unit by handing the given reader straight to
 * AmbientSoundsUnitQuery.Unit.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class UnitMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.Unit> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.Unit {
        return AmbientSoundsUnitQuery.Unit.invoke(reader)
    }
}
