/*
 * Makes FullImage usable as a response field mapper: map hands the given reader to the FullImage
 * constructor and returns the new object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class FullImageFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.FullImage> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.FullImage = DiscoverUnitQuery.FullImage(responseReader)
}
