/*
 * Builds a ContentRef from a reader via its factory; LessonContentRefListReader applies it to each
 * list element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.ContentRef

object LessonContentRefReader : (ResponseReader) -> ContentRef {
    override fun invoke(reader: ResponseReader): ContentRef =
      ContentRef.invoke(reader)
  }
