/*
 * Exposes Thumbnail1's invoke as a Function1 object, so a Thumbnail1 can be built wherever a
 * reader function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail1

public object SuggestionUnitItemAsFpHmpItemThumbnailReader : Function1<ResponseReader, Thumbnail1> {
  public override fun invoke(reader: ResponseReader): Thumbnail1 = Thumbnail1.invoke(reader)
}
