/*
 * Satisfies ResponseFieldMapper for Manuscript by handing the response reader to the companion
 * invoke of Manuscript and returning its result.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SuggestionUnitItemManuscriptMapper : ResponseFieldMapper<SuggestionUnitItemQuery.Manuscript> {
	override fun map(responseReader: ResponseReader): SuggestionUnitItemQuery.Manuscript = SuggestionUnitItemQuery.Manuscript.Companion.invoke(responseReader)
}
