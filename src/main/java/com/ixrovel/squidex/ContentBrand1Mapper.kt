/*
 * Adapts ContentBrand1.invoke to the ResponseFieldMapper interface; map reads nothing itself and
 * returns what invoke builds from the reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand1

class ContentBrand1Mapper : ResponseFieldMapper<ContentBrand1> {
    override fun map(responseReader: ResponseReader): ContentBrand1 {
        return ContentBrand1.invoke(responseReader)
    }
}
