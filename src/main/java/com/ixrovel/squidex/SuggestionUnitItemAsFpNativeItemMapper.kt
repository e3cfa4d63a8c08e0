/*
 * Satisfies ResponseFieldMapper for AsFpNativeItem by passing the given response reader straight
 * to AsFpNativeItem.invoke and returning whatever that builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AsFpNativeItem

public class SuggestionUnitItemAsFpNativeItemMapper : ResponseFieldMapper<AsFpNativeItem> {
  public override fun map(responseReader: ResponseReader): AsFpNativeItem =
      AsFpNativeItem.invoke(responseReader)
}
