/*
 * Builds an AmbientSoundsUnitQuery.Thumbnail from a reader by delegating to that type's invoke,
 * for the item reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemThumbnailObjectReader : Function1<ResponseReader, AmbientSoundsUnitQuery.Thumbnail> {
  override fun invoke(reader: ResponseReader) = AmbientSoundsUnitQuery.Thumbnail.invoke(reader)

}
