/*
 * Reads one list element as a nested object, handing its reader to LessonSkillcodeReader to build
 * each Skillcode.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Skillcode

object LessonSkillcodeListReader : (ResponseReader.ListItemReader) -> Skillcode {
    override fun invoke(reader: ResponseReader.ListItemReader): Skillcode =
      reader.readObject(LessonSkillcodeReader)
  }
