/*
 * A Function1 that reads DiscoverUnitQuery.Thumbnail1 from a reader through Thumbnail1's invoke
 * factory, for callers that expect a plain function.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

object DiscoverUnitAsFpHmpItemThumbnailReader : Function1<ResponseReader, DiscoverUnitQuery.Thumbnail1> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.Thumbnail1 =
      DiscoverUnitQuery.Thumbnail1.invoke(reader)
}
