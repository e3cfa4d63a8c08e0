/*
 * Exposes the companion invoke of AsFpNativeItem as a Function1 object, building one
 * AsFpNativeItem from each ResponseReader it is handed.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object SuggestionUnitItemAsFpNativeItemReader: Function1<ResponseReader, SuggestionUnitItemQuery.AsFpNativeItem> {
	override operator fun invoke(reader: ResponseReader): SuggestionUnitItemQuery.AsFpNativeItem = SuggestionUnitItemQuery.AsFpNativeItem.Companion.invoke(reader)
}
