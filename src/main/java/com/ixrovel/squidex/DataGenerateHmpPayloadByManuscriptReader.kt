/*
 * Builds a GenerateHmpPayloadByManuscript from a reader by calling its factory; as a function
 * object it can be handed to readObject for a nested field.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.GenerateHmpPayloadByManuscript

object DataGenerateHmpPayloadByManuscriptReader : (ResponseReader) -> GenerateHmpPayloadByManuscript {
    override fun invoke(reader: ResponseReader): GenerateHmpPayloadByManuscript =
     GenerateHmpPayloadByManuscript.invoke(reader)
  }
