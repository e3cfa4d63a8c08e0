/*
 * Builds a Skillcode from a reader via its factory; LessonSkillcodeListReader applies it to each
 * list element.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Skillcode

object LessonSkillcodeReader : (ResponseReader) -> Skillcode {
    override fun invoke(reader: ResponseReader): Skillcode =
     Skillcode.invoke(reader)
  }
