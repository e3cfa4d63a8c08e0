/*
 * Builds a Thumbnail from a response reader via Thumbnail.invoke; AsFpParentTipThumbnailListReader
 * calls it per list item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpParentTipThumbnailReader:Function1<ResponseReader, DiscoverUnitQuery.Thumbnail> {
  public override operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail =
      DiscoverUnitQuery.Thumbnail.invoke(reader)
}
