/*
 * Implements the ResponseFieldMapper map contract for UnitItem by handing the given reader
 * straight to AmbientSoundsUnitQuery.UnitItem.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class UnitItemMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.UnitItem> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.UnitItem {
        return AmbientSoundsUnitQuery.UnitItem.invoke(reader)
    }
}
