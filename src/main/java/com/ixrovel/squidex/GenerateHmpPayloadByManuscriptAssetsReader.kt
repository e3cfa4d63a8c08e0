/*
 * Reads one element of a string list, returning the string exactly as the item reader gives it.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object GenerateHmpPayloadByManuscriptAssetsReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String =
     reader.readString()
  }
