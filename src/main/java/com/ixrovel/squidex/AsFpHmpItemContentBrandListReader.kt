package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand1

/**
 * Each list element is read as a nested object via SuggestionUnitItemAsFpHmpItemContentBrandReader.
 */
public object AsFpHmpItemContentBrandListReader : Function1<ListItemReader, ContentBrand1> {
  public override fun invoke(reader: ListItemReader): ContentBrand1 = reader.readObject(SuggestionUnitItemAsFpHmpItemContentBrandReader)
}
