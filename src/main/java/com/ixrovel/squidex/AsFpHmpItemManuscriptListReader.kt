/*
 * Reads one list element as a nested object: readObject supplies that element's reader, and
 * AsFpHmpItemManuscriptReader turns it into a Manuscript.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpHmpItemManuscriptListReader : Function1<ResponseReader.ListItemReader, ChildHomeContentQuery.Manuscript> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.Manuscript = reader.readObject(
      AsFpHmpItemManuscriptReader )
}
