/*
 * Exposes Thumbnail2's invoke as a Function1 object, so a Thumbnail2 can be built wherever a
 * reader function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Thumbnail2

public object SuggestionUnitItemAsFpNativeItemThumbnailReader : Function1<ResponseReader, Thumbnail2> {
  public override fun invoke(reader: ResponseReader): Thumbnail2 = Thumbnail2.invoke(reader)
}
