/*
 * Wraps AsFpHmpItem.invoke as a ResponseFieldMapper: map passes the ResponseReader straight
 * through and returns the object that call builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class AsFpHmpItemMapper : ResponseFieldMapper<ChildHomeContentQuery.AsFpHmpItem> {
  override fun map(responseReader: ResponseReader): ChildHomeContentQuery.AsFpHmpItem =
      ChildHomeContentQuery.AsFpHmpItem.invoke(
          responseReader
      )
}
