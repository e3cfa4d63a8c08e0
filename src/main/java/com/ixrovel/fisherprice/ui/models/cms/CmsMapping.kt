/*
 * Contract for turning a discover-unit query result into UI categories; isPaidUser defaults to
 * false.
 */
package com.ixrovel.fisherprice.ui.models.cms

import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.squidex.DiscoverUnitQuery

interface CmsMapping {
    fun mapToUiModel(
        model: DiscoverUnitQuery.Content,
        assetSize: HomerAssetSize,
        isPaidUser: Boolean = false
    ): CmsCategoryList
}
