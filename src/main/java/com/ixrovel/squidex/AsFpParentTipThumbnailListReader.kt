/*
 * Reads one list item as a Thumbnail by giving AsFpParentTipThumbnailReader to readObject, so list
 * entries reuse the single-object path.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpParentTipThumbnailListReader:Function1<ResponseReader.ListItemReader,
        DiscoverUnitQuery.Thumbnail> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      DiscoverUnitQuery.Thumbnail = reader.readObject(AsFpParentTipThumbnailReader)
}
