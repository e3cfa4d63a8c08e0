/*
 * Implements the ResponseFieldMapper map contract for Item by handing the given reader straight to
 * AmbientSoundsUnitQuery.Item.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ItemMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.Item> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.Item {
        return AmbientSoundsUnitQuery.Item.invoke(reader)
    }
}
