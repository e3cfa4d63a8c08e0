package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Manuscript

/**
 * Each list element is read as a nested object via SuggestionUnitItemAsFpHmpItemManuscriptReader.
 */
public object SuggestionUnitItemAsFpHmpItemManuscriptListReader : Function1<ListItemReader, Manuscript> {
  public override fun invoke(reader: ListItemReader): Manuscript = reader.readObject(SuggestionUnitItemAsFpHmpItemManuscriptReader)
}
