/*
 * Adapts the ContentRef factory to the ResponseFieldMapper interface, so the Apollo response
 * parser can build a ContentRef from a reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.ContentRef

class ContentRefMapper : ResponseFieldMapper<ContentRef?> {
  override fun map(reader: ResponseReader): ContentRef = ContentRef.invoke(reader)
}
