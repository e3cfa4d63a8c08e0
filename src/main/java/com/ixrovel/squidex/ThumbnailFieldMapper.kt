/*
 * Makes Thumbnail usable as a response field mapper: map hands the given reader to the Thumbnail
 * constructor and returns the new object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ThumbnailFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Thumbnail> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Thumbnail = DiscoverUnitQuery.Thumbnail(responseReader)
}
