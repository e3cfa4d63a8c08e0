/*
 * Turns a list of audio files into a response list, writing each element as one object item
 * through that element's own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object AsFpNativeItemAudioFilesWriter:Function2<List<DiscoverUnitQuery.AudioFile>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<DiscoverUnitQuery.AudioFile>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if(list != null) {
      for(item_audiofiles in list) {
        listItemWriter.writeObject(item_audiofiles.marshaller())
      }
    }
  }
}
