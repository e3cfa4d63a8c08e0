/*
 * Builds a ChildHomeContentQuery.ButtonImage by handing the reader straight to ButtonImage.invoke,
 * with no added logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpHmpItemButtonImageReader : Function1<ResponseReader, ChildHomeContentQuery.ButtonImage> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.ButtonImage = ChildHomeContentQuery.ButtonImage.invoke(
      reader
  )
}
