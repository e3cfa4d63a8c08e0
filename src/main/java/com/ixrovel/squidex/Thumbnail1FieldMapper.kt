/*
 * Makes Thumbnail1 usable as a response field mapper: map hands the given reader to the Thumbnail1
 * constructor and returns the new object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class Thumbnail1FieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Thumbnail1> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Thumbnail1 = DiscoverUnitQuery.Thumbnail1(responseReader)
}
