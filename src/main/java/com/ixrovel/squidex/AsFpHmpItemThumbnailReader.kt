/*
 * Builds a ChildHomeContentQuery.Thumbnail by handing the reader straight to Thumbnail.invoke,
 * with no added logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpHmpItemThumbnailReader : Function1<ResponseReader, ChildHomeContentQuery.Thumbnail> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.Thumbnail = ChildHomeContentQuery.Thumbnail.invoke(
      reader
  )
}
