/*
 * Builds an AmbientSoundsUnitQuery.AudioFile from a reader by delegating to that type's invoke,
 * for the item reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemAudioFileObjectReader : Function1<ResponseReader, AmbientSoundsUnitQuery.AudioFile> {
  override fun invoke(reader: ResponseReader) = AmbientSoundsUnitQuery.AudioFile.invoke(reader)

}
