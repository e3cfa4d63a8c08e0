/*
 * Exposes ContentBrand1's invoke as a Function1 object, so a ContentBrand1 can be built wherever a
 * reader function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand1

public object SuggestionUnitItemAsFpHmpItemContentBrandReader : Function1<ResponseReader, ContentBrand1> {
  public override fun invoke(reader: ResponseReader): ContentBrand1 = ContentBrand1.invoke(reader)
}
