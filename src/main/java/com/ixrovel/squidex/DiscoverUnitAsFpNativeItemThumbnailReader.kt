/*
 * Reads DiscoverUnitQuery.Thumbnail2 from a reader through its invoke factory, offered as an
 * operator function object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DiscoverUnitAsFpNativeItemThumbnailReader:Function1<ResponseReader, DiscoverUnitQuery.Thumbnail2> {
  public override operator fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail2 =
      DiscoverUnitQuery.Thumbnail2.invoke(reader)
}
