/*
 * Fits Content parsing to the ResponseFieldMapper interface: map passes the reader directly to
 * Content.invoke and returns the object it builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

public class ContentFieldMapper:ResponseFieldMapper<DiscoverUnitQuery.Content> {
  public override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Content =
      DiscoverUnitQuery.Content.invoke(responseReader)
}
