package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AudioFile

/**
 * Each list element is read as a nested object via SuggestionUnitItemAsFpNativeItemAudioFileReader.
 */
public object AsFpNativeItemAudioFileListReader : Function1<ListItemReader, AudioFile> {
  public override fun invoke(reader: ListItemReader): AudioFile = reader.readObject(SuggestionUnitItemAsFpNativeItemAudioFileReader)
}
