package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.FullImage

/**
 * Each list element is read as a nested object via SuggestionUnitItemAsFpNativeItemFullImageReader.
 */
public object SuggestionUnitItemAsFpNativeItemFullImageListReader : Function1<ListItemReader, FullImage> {
  public override fun invoke(reader: ListItemReader): FullImage = reader.readObject(SuggestionUnitItemAsFpNativeItemFullImageReader)
}
