/*
 * Exposes ContentBrand2's invoke as a Function1 object, so a ContentBrand2 can be built wherever a
 * function taking a ResponseReader is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand2

public object SuggestionUnitItemAsFpNativeItemContentBrandReader : Function1<ResponseReader, ContentBrand2> {
  public override fun invoke(reader: ResponseReader): ContentBrand2 = ContentBrand2.invoke(reader)
}
