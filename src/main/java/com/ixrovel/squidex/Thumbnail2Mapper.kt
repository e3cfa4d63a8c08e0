/*
 * Maps a response reader to a Thumbnail2 through its companion's invoke, so the mapper keeps no
 * state between calls.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class Thumbnail2Mapper : ResponseFieldMapper<SuggestionUnitItemQuery.Thumbnail2> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.Thumbnail2 = SuggestionUnitItemQuery.Thumbnail2.Companion.invoke(responseReader)
}
