/*
 * Adapts the Lesson factory to the ResponseFieldMapper interface, so the Apollo parser can build a
 * Lesson from a reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Lesson

class LessonMapper : ResponseFieldMapper<Lesson?> {
  override fun map(reader: ResponseReader): Lesson = Lesson.invoke(reader)
}
