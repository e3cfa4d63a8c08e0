/*
 * Builds a ChildHomeContentQuery.Thumbnail1, which is a separate type from Thumbnail, by handing
 * the reader straight to Thumbnail1.invoke, unchanged.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpNativeItemThumbnailReader : Function1<ResponseReader, ChildHomeContentQuery.Thumbnail1> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.Thumbnail1 = ChildHomeContentQuery.Thumbnail1.invoke(
      reader
  )
}
