/*
 * A ResponseFieldMapper typed for nullable Data, whose map returns a non-null Data built from the
 * reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.Data

class FetchHMPPayloadNullableDataMapper : ResponseFieldMapper<Data?> {
  override fun map(reader: ResponseReader): Data = Data.invoke(reader)
}
