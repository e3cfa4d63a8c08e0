/*
 * Builds a Thumbnail from a reader via its factory; LessonThumbnailListReader applies it to each
 * list element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Thumbnail

object LessonThumbnailReader : (ResponseReader) -> Thumbnail {
    override fun invoke(reader: ResponseReader): Thumbnail =
     Thumbnail.invoke(reader)
  }
