/*
 * Wraps Thumbnail2.invoke as a singleton Function1 taking a ResponseReader, usable where a
 * function value is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail2

object Thumbnail2Reader : Function1<ResponseReader, Thumbnail2> {
    override fun invoke(reader: ResponseReader): Thumbnail2 {
        return Thumbnail2.invoke(reader)
    }
}
