/*
 * Builds a LessonType from a reader via its factory; LessonLessonTypeListReader applies it to each
 * list element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.LessonType

object LessonLessonTypeReader : (ResponseReader) -> LessonType {
    override fun invoke(reader: ResponseReader): LessonType =
     LessonType.invoke(reader)
  }
