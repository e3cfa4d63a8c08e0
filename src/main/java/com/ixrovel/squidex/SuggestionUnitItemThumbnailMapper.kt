/*
 * Satisfies ResponseFieldMapper for Thumbnail by handing the response reader to the companion
 * invoke of Thumbnail and returning its result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SuggestionUnitItemThumbnailMapper : ResponseFieldMapper<SuggestionUnitItemQuery.Thumbnail> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.Thumbnail = SuggestionUnitItemQuery.Thumbnail.Companion.invoke(responseReader)
}
