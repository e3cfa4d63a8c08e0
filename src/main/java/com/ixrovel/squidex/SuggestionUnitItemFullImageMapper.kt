/*
 * Satisfies ResponseFieldMapper for FullImage by handing the response reader to the companion
 * invoke of FullImage and returning its result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SuggestionUnitItemFullImageMapper : ResponseFieldMapper<SuggestionUnitItemQuery.FullImage> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.FullImage = SuggestionUnitItemQuery.FullImage.Companion.invoke(responseReader)
}
