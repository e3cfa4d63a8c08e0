package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a reader to UnitItem through the same factory ChildHomeContentUnitItemReader calls.
 */
class ChildHomeContentUnitItemMapper : ResponseFieldMapper<ChildHomeContentQuery.UnitItem> {
    override fun map(responseReader: ResponseReader): ChildHomeContentQuery.UnitItem =
            ChildHomeContentQuery.UnitItem.invoke(responseReader)
}
