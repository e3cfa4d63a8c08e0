/*
 * Makes Thumbnail2 usable as a response field mapper: map hands the given reader to the Thumbnail2
 * constructor and returns the new object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class Thumbnail2FieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Thumbnail2> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Thumbnail2 = DiscoverUnitQuery.Thumbnail2(responseReader)
}
