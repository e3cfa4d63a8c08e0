/*
 * Makes Manuscript usable as a response field mapper: map hands the given reader to the Manuscript
 * constructor and returns the new object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class ManuscriptFieldMapper : ResponseFieldMapper<DiscoverUnitQuery.Manuscript> {
  override fun map(responseReader: ResponseReader): DiscoverUnitQuery.Manuscript = DiscoverUnitQuery.Manuscript(responseReader)
}
