/*
 * Reads one list element as a nested object: readObject supplies that element's reader, and
 * AsFpHmpItemButtonImageReader turns it into a ButtonImage.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpHmpItemButtonImageListReader : Function1<ResponseReader.ListItemReader, ChildHomeContentQuery.ButtonImage> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.ButtonImage = reader.readObject(
      AsFpHmpItemButtonImageReader )
}
