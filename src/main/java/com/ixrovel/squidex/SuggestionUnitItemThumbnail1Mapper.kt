/*
 * Satisfies ResponseFieldMapper for Thumbnail1 by handing the response reader to the companion
 * invoke of Thumbnail1 and returning its result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SuggestionUnitItemThumbnail1Mapper : ResponseFieldMapper<SuggestionUnitItemQuery.Thumbnail1> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.Thumbnail1 = SuggestionUnitItemQuery.Thumbnail1.Companion.invoke(responseReader)
}
