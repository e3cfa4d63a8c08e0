/*
 * A Function1 that reads DiscoverUnitQuery.Manuscript from a reader by calling Manuscript's invoke
 * factory, for callers that expect a plain function.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

object DiscoverUnitAsFpHmpItemManuscriptReader : Function1<ResponseReader, DiscoverUnitQuery.Manuscript> {
  override fun invoke(reader: ResponseReader): DiscoverUnitQuery.Manuscript =
      DiscoverUnitQuery.Manuscript.invoke(reader)
}
