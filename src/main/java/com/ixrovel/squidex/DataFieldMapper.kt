/*
 * Maps an Apollo response reader to ChildHomeContentQuery.Data by passing the reader straight to
 * the Data constructor.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DataFieldMapper : ResponseFieldMapper<ChildHomeContentQuery.Data> {
  override fun map(responseReader: ResponseReader) = ChildHomeContentQuery.Data(responseReader)
}
