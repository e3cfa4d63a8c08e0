/*
 * Exposes FullImage's invoke as a Function1 object, so a FullImage can be built wherever a reader
 * function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.FullImage

public object SuggestionUnitItemAsFpNativeItemFullImageReader : Function1<ResponseReader, FullImage> {
  public override fun invoke(reader: ResponseReader): FullImage = FullImage.invoke(reader)
}
