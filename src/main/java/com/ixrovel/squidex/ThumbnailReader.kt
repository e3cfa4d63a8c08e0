package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail

/**
 * Wraps Thumbnail.invoke as a Function1, which SuggestionUnitItemAsFpParentTipThumbnailListReader passes to
 * readObject.
 */
object ThumbnailReader : Function1<ResponseReader, Thumbnail> {
    override fun invoke(reader: ResponseReader): Thumbnail {
        return Thumbnail.invoke(reader)
    }
}
