/*
 * Writes the query's manuscriptId as a string input field under "manuscriptId", the same key
 * FetchHMPPayloadQueryVariables uses in its value map.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.InputFieldWriter

class ManuscriptIdMarshaller(private val variables: FetchHMPPayloadQueryVariables) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("manuscriptId", variables.query.manuscriptId)
    }
}
