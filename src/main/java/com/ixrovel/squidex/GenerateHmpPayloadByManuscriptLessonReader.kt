/*
 * Builds a Lesson from a reader through the Lesson factory, as a function object that readObject
 * accepts for nested objects.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Lesson

object GenerateHmpPayloadByManuscriptLessonReader : (ResponseReader) -> Lesson {
    override fun invoke(reader: ResponseReader): Lesson =
     Lesson.invoke(reader)
  }
