/*
 * Builds an AsFpNativeItem from a reader, offered as a plain function rather than as a mapper.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object ChildHomeContentAsFpNativeItemReader : (ResponseReader) -> ChildHomeContentQuery.AsFpNativeItem {
  override fun invoke(reader: ResponseReader) = ChildHomeContentQuery.AsFpNativeItem(reader)
}
