/*
 * Exposes Manuscript's invoke as a Function1 object, so a Manuscript can be built wherever a
 * reader function is expected.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.Manuscript

public object SuggestionUnitItemAsFpHmpItemManuscriptReader : Function1<ResponseReader, Manuscript> {
  public override fun invoke(reader: ResponseReader): Manuscript = Manuscript.invoke(reader)
}
