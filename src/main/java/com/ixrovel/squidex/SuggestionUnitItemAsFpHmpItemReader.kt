/*
 * Exposes the companion invoke of AsFpHmpItem as a Function1 object, building one AsFpHmpItem from
 * each ResponseReader it receives.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object SuggestionUnitItemAsFpHmpItemReader: Function1<ResponseReader, SuggestionUnitItemQuery.AsFpHmpItem> {
	override operator fun invoke(reader: ResponseReader): SuggestionUnitItemQuery.AsFpHmpItem = SuggestionUnitItemQuery.AsFpHmpItem.Companion.invoke(reader)
}
