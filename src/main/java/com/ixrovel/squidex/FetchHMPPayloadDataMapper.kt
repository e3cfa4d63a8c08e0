/*
 * Wraps FetchHMPPayloadQuery.Data's invoke factory in a ResponseFieldMapper, building the query's
 * top-level Data from the reader on each map call.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class FetchHMPPayloadDataMapper : ResponseFieldMapper<FetchHMPPayloadQuery.Data> {
    override fun map(responseReader: ResponseReader): FetchHMPPayloadQuery.Data =
            FetchHMPPayloadQuery.Data.invoke(
                    responseReader)
}
