/*
 * Supplies the query's childDOB variable to the Apollo runtime in two forms: as a name-to-value
 * map and as a marshaller that writes it as a string field.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.Operation
import com.ixrovel.apollographql.apollo.api.internal.InputFieldMarshaller
import com.ixrovel.apollographql.apollo.api.internal.InputFieldWriter

public class ChildHomeContentQueryVariables(
  private val query: ChildHomeContentQuery
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["childDOB"] = query.childDOB
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Reads childDOB when marshal runs, not when the marshaller is built.
      writer.writeString("childDOB", query.childDOB)
    }
  }
}
