/*
 * Reads one element of a response list as a nested object, then builds a
 * ChildHomeContentQuery.Thumbnail1 from that object's reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemThumbnailListReader : (ResponseReader.ListItemReader) -> ChildHomeContentQuery.Thumbnail1 {
    override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.Thumbnail1 =
            reader.readObject { objectReader ->
                ChildHomeContentQuery.Thumbnail1.invoke(objectReader)
            }
}
