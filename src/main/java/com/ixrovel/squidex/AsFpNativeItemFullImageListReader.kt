/*
 * Reads one list item as a FullImage by giving AsFpNativeItemFullImageReader to readObject, so
 * list entries reuse the single-object path.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemFullImageListReader:Function1<ResponseReader.ListItemReader,
        DiscoverUnitQuery.FullImage> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      DiscoverUnitQuery.FullImage = reader.readObject(AsFpNativeItemFullImageReader)
}
