/*
 * Reads one list element as a nested object, handing the object's reader to LessonLessonTypeReader
 * to build each LessonType.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.LessonType

object LessonLessonTypeListReader : (ResponseReader.ListItemReader) -> LessonType {
    override fun invoke(reader: ResponseReader.ListItemReader): LessonType =
      reader.readObject(LessonLessonTypeReader)
  }
