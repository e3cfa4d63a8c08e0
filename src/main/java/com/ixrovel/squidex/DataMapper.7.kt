/*
 * Maps a response reader to the query's Data through the Data companion's invoke; the mapper keeps
 * no state.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SuggestionUnitItemQuery.Data> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.Data = SuggestionUnitItemQuery.Data.Companion.invoke(responseReader)
}
