/*
 * Builds an AsManuscript from a reader by delegating to its factory, as a function object that
 * readObject accepts.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.FetchHMPPayloadQuery.AsManuscript

object ContentRefAsManuscriptReader : (ResponseReader) -> AsManuscript {
    override fun invoke(reader: ResponseReader): AsManuscript =
      AsManuscript.invoke(reader)
  }
