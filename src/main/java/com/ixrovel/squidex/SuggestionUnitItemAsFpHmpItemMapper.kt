/*
 * Satisfies ResponseFieldMapper for AsFpHmpItem by passing the given response reader straight to
 * AsFpHmpItem.invoke and returning whatever that builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AsFpHmpItem

public class SuggestionUnitItemAsFpHmpItemMapper : ResponseFieldMapper<AsFpHmpItem> {
  public override fun map(responseReader: ResponseReader): AsFpHmpItem =
      AsFpHmpItem.invoke(responseReader)
}
