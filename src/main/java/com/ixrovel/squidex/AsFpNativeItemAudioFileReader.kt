/*
 * Builds an AudioFile from a reader, and AsFpNativeItemAudioFileListItemReader hands it to
 * readObject to parse each list item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader


object AsFpNativeItemAudioFileReader : Function1<ResponseReader, DiscoverUnitQuery.AudioFile> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.AudioFile =
      DiscoverUnitQuery.AudioFile.invoke(reader)
}
