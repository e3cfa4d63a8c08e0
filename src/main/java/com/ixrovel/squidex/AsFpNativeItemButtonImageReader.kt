/*
 * Builds a ChildHomeContentQuery.ButtonImage1, which is a separate type from ButtonImage, by
 * handing the reader straight to ButtonImage1.invoke.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemButtonImageReader : Function1<ResponseReader, ChildHomeContentQuery.ButtonImage1> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.ButtonImage1 = ChildHomeContentQuery.ButtonImage1.invoke(
      reader
  )
}
