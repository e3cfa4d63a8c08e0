/*
 * Reads one list element as a nested object, handing its reader to LessonThumbnailReader to build
 * each Thumbnail.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Thumbnail

object LessonThumbnailListReader : (ResponseReader.ListItemReader) -> Thumbnail {
    override fun invoke(reader: ResponseReader.ListItemReader): Thumbnail =
      reader.readObject(LessonThumbnailReader)
  }
