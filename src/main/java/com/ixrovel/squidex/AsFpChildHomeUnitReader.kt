/*
 * Builds a ChildHomeContentQuery.Unit by handing the reader straight to Unit.invoke, with no added
 * logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpChildHomeUnitReader : Function1<ResponseReader, ChildHomeContentQuery.Unit> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.Unit = ChildHomeContentQuery.Unit.invoke(
      reader
  )
}
