/*
 * Adapts FindFpUnitItemContent.invoke to the ResponseFieldMapper interface, so code that takes a
 * mapper can build FindFpUnitItemContent from a ResponseReader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.FindFpUnitItemContent

class FindFpUnitItemContentMapper : ResponseFieldMapper<FindFpUnitItemContent> {
    override fun map(responseReader: ResponseReader): FindFpUnitItemContent {
        return FindFpUnitItemContent.invoke(responseReader)
    }
}
