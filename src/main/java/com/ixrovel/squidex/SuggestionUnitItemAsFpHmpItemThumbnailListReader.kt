package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail1

/**
 * Each list element is read as a nested object via SuggestionUnitItemAsFpHmpItemThumbnailReader.
 */
public object SuggestionUnitItemAsFpHmpItemThumbnailListReader : Function1<ListItemReader, Thumbnail1> {
  public override fun invoke(reader: ListItemReader): Thumbnail1 = reader.readObject(SuggestionUnitItemAsFpHmpItemThumbnailReader)
}
