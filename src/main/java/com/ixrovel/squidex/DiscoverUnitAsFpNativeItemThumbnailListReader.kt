/*
 * Reads each element of a thumbnail list as a nested object and returns it as Thumbnail2, so list
 * parsing can take this stateless singleton.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object through DiscoverUnitAsFpNativeItemThumbnailReader.
 */
object DiscoverUnitAsFpNativeItemThumbnailListReader:Function1<ResponseReader.ListItemReader,
        DiscoverUnitQuery.Thumbnail2> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      DiscoverUnitQuery.Thumbnail2 = reader.readObject(DiscoverUnitAsFpNativeItemThumbnailReader)
}
