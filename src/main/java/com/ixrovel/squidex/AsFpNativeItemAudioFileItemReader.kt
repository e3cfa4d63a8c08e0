/*
 * Reads one list element as an object, using AsFpNativeItemAudioFileObjectReader to build each
 * AmbientSoundsUnitQuery.AudioFile from the nested reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemAudioFileItemReader : Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.AudioFile> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
    reader.readObject<AmbientSoundsUnitQuery.AudioFile>(AsFpNativeItemAudioFileObjectReader)

}
