/*
 * Supplies the variables for a DiscoverUnitQuery: one childDOB entry, given both as a map and as a
 * marshaller that writes it as a string.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller

class DiscoverUnitQueryVariables(val query: DiscoverUnitQuery) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    put("childDOB", query.childDOB)
  }

  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("childDOB", query.childDOB)
    }
}
