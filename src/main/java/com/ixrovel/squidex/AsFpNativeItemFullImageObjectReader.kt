/*
 * Builds an AmbientSoundsUnitQuery.FullImage from a reader by delegating to that type's invoke,
 * for the item reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemFullImageObjectReader : Function1<ResponseReader, AmbientSoundsUnitQuery.FullImage> {
  override fun invoke(reader: ResponseReader) = AmbientSoundsUnitQuery.FullImage.invoke(reader)

}
