/*
 * Reads one list element as a nested object, handing the object's reader to LessonContentRefReader
 * to build each ContentRef.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.ContentRef

object LessonContentRefListReader : (ResponseReader.ListItemReader) -> ContentRef {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentRef =
      reader.readObject(LessonContentRefReader)
  }
