/*
 * Adapts the AsManuscript factory to the Apollo ResponseFieldMapper interface, so a reader
 * positioned on that object yields an AsManuscript.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.AsManuscript

class AsManuscriptMapper : ResponseFieldMapper<AsManuscript?> {
  override fun map(reader: ResponseReader): AsManuscript =
      AsManuscript.invoke(reader)
}
