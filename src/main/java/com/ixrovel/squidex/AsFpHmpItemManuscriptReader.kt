/*
 * Builds a ChildHomeContentQuery.Manuscript by handing the reader straight to Manuscript.invoke,
 * with no added logic.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpHmpItemManuscriptReader : Function1<ResponseReader, ChildHomeContentQuery.Manuscript> {
  override fun invoke(reader: ResponseReader): ChildHomeContentQuery.Manuscript = ChildHomeContentQuery.Manuscript.invoke(
      reader
  )
}
