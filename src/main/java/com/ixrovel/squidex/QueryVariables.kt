/*
 * Wraps the query as its variables, serialized by QueryVariablesMarshaller or returned as a newly
 * built map.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller

class QueryVariables(val query: SuggestionUnitItemQuery) : Operation.Variables()  {
	override fun marshaller(): InputFieldMarshaller = QueryVariablesMarshaller(this)
	override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
		
		// Same key the marshaller writes.
		put("id", query.id)
	}
}
