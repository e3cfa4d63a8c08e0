/*
 * Writes the query's id as string field "id", read through the held variables on every marshal
 * call.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.InputFieldWriter

class QueryVariablesMarshaller(val variables: QueryVariables) : InputFieldMarshaller  {
	override fun marshal(writer: InputFieldWriter) {
		
		writer.writeString("id", variables.query.id)
	}
}
