/*
 * Reads one list element as a nested object: readObject supplies that element's reader, and
 * AsFpHmpItemThumbnailReader turns it into a Thumbnail.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpHmpItemThumbnailListReader : Function1<ResponseReader.ListItemReader, ChildHomeContentQuery.Thumbnail> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.Thumbnail = reader.readObject(
      AsFpHmpItemThumbnailReader )
}
