/*
 * Lets the Apollo parser build a GenerateHmpPayloadByManuscript through the ResponseFieldMapper
 * interface; map hands the reader straight to that type's factory.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.GenerateHmpPayloadByManuscript

class GenerateHmpPayloadByManuscriptMapper : ResponseFieldMapper<GenerateHmpPayloadByManuscript?> {
  override fun map(reader: ResponseReader): GenerateHmpPayloadByManuscript =
      GenerateHmpPayloadByManuscript.invoke(reader)
}
