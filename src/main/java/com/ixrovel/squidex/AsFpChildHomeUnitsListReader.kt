/*
 * Reads one list element as a nested object: readObject opens that element's reader, and
 * AsFpChildHomeUnitReader turns it into a Unit.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object AsFpChildHomeUnitsListReader : Function1<ResponseReader.ListItemReader, ChildHomeContentQuery.Unit> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildHomeContentQuery.Unit = reader.readObject(
      AsFpChildHomeUnitReader )
}
