package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand

/**
 * Reads one list element as an object; SuggestionUnitItemAsFpParentTipContentBrandReader parses its fields.
 */
object SuggestionUnitItemAsFpParentTipContentBrandListReader : Function1<ResponseReader.ListItemReader, ContentBrand> {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentBrand {
        return reader.readObject(SuggestionUnitItemAsFpParentTipContentBrandReader)
    }
}
