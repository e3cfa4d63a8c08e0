/*
 * Wraps FindFpUnitItemContent.invoke as a singleton Function1, usable wherever a function from
 * ResponseReader to FindFpUnitItemContent is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.FindFpUnitItemContent

object FindFpUnitItemContentReader : Function1<ResponseReader, FindFpUnitItemContent> {
    override fun invoke(reader: ResponseReader): FindFpUnitItemContent {
        return FindFpUnitItemContent.invoke(reader)
    }
}
