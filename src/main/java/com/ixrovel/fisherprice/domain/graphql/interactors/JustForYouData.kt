/*
 * Declares suspend operations for a content screen: loading categorized content by a child's birth
 * date and asset size, recording a recently played item, checking paid status, and supplying
 * onboarding and upsell URIs.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import android.net.Uri
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList
import java.util.Date

interface JustForYouData {
    suspend fun getContent(
        childDateOfBirth: Date,
        assetSize: HomerAssetSize
    ): GraphQlResult<CmsCategoryList>

    suspend fun addRecentlyPlayed(item: CmsCategoryItem): Long

    suspend fun isPaidUser(): Boolean

    suspend fun getWebOnboardingUri(): Uri
    suspend fun getUpsellUri(): Uri
}
