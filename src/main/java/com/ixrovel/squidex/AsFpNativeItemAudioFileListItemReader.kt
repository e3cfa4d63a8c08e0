package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

// Reads a list item as a nested AudioFile object.
object AsFpNativeItemAudioFileListItemReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.AudioFile> {
  /**
   * The item is parsed as a nested object by AsFpNativeItemAudioFileReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.AudioFile =
      reader.readObject(AsFpNativeItemAudioFileReader)
}
