/*
 * Fits AudioFile parsing to the ResponseFieldMapper interface: map passes the reader directly to
 * AudioFile.invoke and returns the object it builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

public class AudioFileFieldMapper:ResponseFieldMapper<DiscoverUnitQuery.AudioFile> {
  public override fun map(responseReader: ResponseReader): DiscoverUnitQuery.AudioFile =
      DiscoverUnitQuery.AudioFile.invoke(responseReader)
}
