/*
 * Builds a FullImage from a response reader by delegating to FullImage.invoke;
 * AsFpNativeItemFullImageListReader calls it for each list item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemFullImageReader:Function1<ResponseReader,
        DiscoverUnitQuery.FullImage> {
  public override operator fun invoke(reader: ResponseReader):
      DiscoverUnitQuery.FullImage = DiscoverUnitQuery.FullImage.invoke(reader)
}
