/*
 * Reads one list element as a nested object, letting Thumbnail2Reader turn that object's reader
 * into the Thumbnail2 returned for the element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail2

object SuggestionUnitItemAsFpNativeItemThumbnailListReader : Function1<ResponseReader.ListItemReader, Thumbnail2> {
    override fun invoke(reader: ResponseReader.ListItemReader): Thumbnail2 {
        return reader.readObject(Thumbnail2Reader)
    }
}
