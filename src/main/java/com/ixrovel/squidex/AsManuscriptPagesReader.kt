/*
 * Reads one list element as a string, for use wherever a list of strings is parsed item by item.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsManuscriptPagesReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String =
     reader.readString()
  }
