/*
 * Implements the ResponseFieldMapper map contract for FullImage by handing the given reader
 * straight to AmbientSoundsUnitQuery.FullImage.invoke and returning its result unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class FullImageMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.FullImage> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.FullImage {
        return AmbientSoundsUnitQuery.FullImage.invoke(reader)
    }
}
