/*
 * Provides the query's manuscriptId as operation variables, both as a one-entry ordered map and
 * through a marshaller that writes the same field.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller

class FetchHMPPayloadQueryVariables(val query: FetchHMPPayloadQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf(
            "manuscriptId" to query.manuscriptId
    )

    override fun marshaller(): InputFieldMarshaller = ManuscriptIdMarshaller(this)
}
