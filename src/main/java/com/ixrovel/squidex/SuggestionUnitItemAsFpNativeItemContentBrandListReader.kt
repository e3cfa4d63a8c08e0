package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand2

/**
 * Each list element is read as a nested object through SuggestionUnitItemAsFpNativeItemContentBrandReader.
 */
public object SuggestionUnitItemAsFpNativeItemContentBrandListReader : Function1<ListItemReader, ContentBrand2> {
  public override fun invoke(reader: ListItemReader): ContentBrand2 = reader.readObject(SuggestionUnitItemAsFpNativeItemContentBrandReader)
}
