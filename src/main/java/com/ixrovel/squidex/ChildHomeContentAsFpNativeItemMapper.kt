/*
 * Adapts AsFpNativeItem's reader-taking invoke factory to Apollo's ResponseFieldMapper interface,
 * so the fragment can be parsed wherever a mapper object is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ChildHomeContentAsFpNativeItemMapper : ResponseFieldMapper<ChildHomeContentQuery.AsFpNativeItem> {
  override fun map(responseReader: ResponseReader): ChildHomeContentQuery.AsFpNativeItem =
      ChildHomeContentQuery.AsFpNativeItem.invoke(
          responseReader
      )
}
