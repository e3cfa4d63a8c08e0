/*
 * Builds DiscoverUnitQuery.Content from the reader it is given, offered as a plain Function1.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object DiscoverUnitDataContentReader : Function1<ResponseReader, DiscoverUnitQuery.Content> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.Content = DiscoverUnitQuery.Content(reader)
}
