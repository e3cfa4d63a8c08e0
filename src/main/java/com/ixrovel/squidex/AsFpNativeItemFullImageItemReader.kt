/*
 * Reads one list element as an object, using AsFpNativeItemFullImageObjectReader to build each
 * AmbientSoundsUnitQuery.FullImage from the nested reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemFullImageItemReader : Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.FullImage> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
    reader.readObject<AmbientSoundsUnitQuery.FullImage>(AsFpNativeItemFullImageObjectReader)

}
