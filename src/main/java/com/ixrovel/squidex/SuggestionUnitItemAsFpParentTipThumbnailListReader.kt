/*
 * Reads one list element as a nested object, letting ThumbnailReader turn that object's reader
 * into the Thumbnail returned for it.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail

object SuggestionUnitItemAsFpParentTipThumbnailListReader : Function1<ResponseReader.ListItemReader, Thumbnail> {
    override fun invoke(reader: ResponseReader.ListItemReader): Thumbnail {
        return reader.readObject(ThumbnailReader)
    }
}
