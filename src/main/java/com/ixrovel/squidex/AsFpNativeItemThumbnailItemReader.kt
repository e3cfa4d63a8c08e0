/*
 * Reads one list element as an object, using AsFpNativeItemThumbnailObjectReader to build each
 * AmbientSoundsUnitQuery.Thumbnail from the nested reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemThumbnailItemReader : Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.Thumbnail> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
    reader.readObject<AmbientSoundsUnitQuery.Thumbnail>(AsFpNativeItemThumbnailObjectReader)

}
