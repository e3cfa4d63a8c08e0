/*
 * Adapts ContentBrand2.invoke to the ResponseFieldMapper interface; map reads nothing itself and
 * returns what invoke builds from the reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand2

class ContentBrand2Mapper : ResponseFieldMapper<ContentBrand2> {
    override fun map(responseReader: ResponseReader): ContentBrand2 {
        return ContentBrand2.invoke(responseReader)
    }
}
