/*
 * Writes each string of the list as one list item, in the list's order; a null list writes no
 * items.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object GenerateHmpPayloadByManuscriptMarshaller : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
      list: List<String>?,
      writer: ResponseWriter.ListItemWriter
  ) {
      list?.forEach { writer.writeString(it) }
    }
  }
