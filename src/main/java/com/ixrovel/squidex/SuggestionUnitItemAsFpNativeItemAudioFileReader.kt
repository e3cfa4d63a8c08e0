/*
 * Exposes AudioFile's invoke as a Function1 object, so an AudioFile can be built wherever a reader
 * function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AudioFile

public object SuggestionUnitItemAsFpNativeItemAudioFileReader : Function1<ResponseReader, AudioFile> {
  public override fun invoke(reader: ResponseReader): AudioFile = AudioFile.invoke(reader)
}
