/*
 * Implements the ResponseFieldMapper map contract for ContentBrand by handing the given reader
 * straight to AmbientSoundsUnitQuery.ContentBrand.invoke and returning whatever it builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ContentBrandMapper: ResponseFieldMapper<AmbientSoundsUnitQuery.ContentBrand> {
    override fun map(reader: ResponseReader): AmbientSoundsUnitQuery.ContentBrand {
        return AmbientSoundsUnitQuery.ContentBrand.invoke(reader)
    }
}
