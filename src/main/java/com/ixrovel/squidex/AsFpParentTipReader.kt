/*
 * Exposes the AsFpParentTip companion factory as a function value, for callers needing a reader
 * function.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpParentTipReader: Function1<ResponseReader, SuggestionUnitItemQuery.AsFpParentTip> {
	override operator fun invoke(reader: ResponseReader): SuggestionUnitItemQuery.AsFpParentTip = SuggestionUnitItemQuery.AsFpParentTip.Companion.invoke(reader)
}
