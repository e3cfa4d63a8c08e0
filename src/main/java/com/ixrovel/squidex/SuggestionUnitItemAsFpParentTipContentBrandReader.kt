package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand

/**
 * Wraps ContentBrand.invoke as a Function1, which SuggestionUnitItemAsFpParentTipContentBrandListReader passes to
 * readObject.
 */
object SuggestionUnitItemAsFpParentTipContentBrandReader : Function1<ResponseReader, ContentBrand> {
    override fun invoke(reader: ResponseReader): ContentBrand {
        return ContentBrand.invoke(reader)
    }
}
