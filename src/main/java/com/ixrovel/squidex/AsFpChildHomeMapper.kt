/*
 * Wraps AsFpChildHome.invoke as a ResponseFieldMapper: map passes the ResponseReader straight
 * through and returns whatever object that call builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class AsFpChildHomeMapper : ResponseFieldMapper<ChildHomeContentQuery.AsFpChildHome> {
  override fun map(responseReader: ResponseReader): ChildHomeContentQuery.AsFpChildHome =
      ChildHomeContentQuery.AsFpChildHome.invoke(
          responseReader
      )
}
