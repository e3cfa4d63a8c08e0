/*
 * Adapts AsFpParentTip.invoke to the ResponseFieldMapper interface, so callers that need a mapper
 * can build an AsFpParentTip from a ResponseReader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.AsFpParentTip

class AsFpParentTipMapper : ResponseFieldMapper<AsFpParentTip> {
    override fun map(responseReader: ResponseReader): AsFpParentTip {
        return AsFpParentTip.invoke(responseReader)
    }
}
