/*
 * Reads one list element as a nested object: readObject supplies that element's reader, and
 * AsFpNativeItemButtonImageReader turns it into a ButtonImage1.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpNativeItemButtonImageListReader : Function1<ResponseReader.ListItemReader, ChildHomeContentQuery.ButtonImage1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.ButtonImage1 = reader.readObject(
      AsFpNativeItemButtonImageReader )
}
