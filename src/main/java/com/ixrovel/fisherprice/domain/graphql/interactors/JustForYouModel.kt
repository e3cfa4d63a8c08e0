/*
 * Fetches the category content for a child's date of birth and asset size through the GraphQL
 * repository and maps it into a UI category list, passing along whether the user is paid. Other
 * members record a played item in the recents store and build onboarding and upsell web URIs.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import android.net.Uri
import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.SquidexRepository
import com.ixrovel.fisherprice.domain.graphql.graphQlApiCall
import com.ixrovel.fisherprice.domain.graphql.map
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.domain.recents.RecentlyPlayed
import com.ixrovel.fisherprice.domain.user.UserRepository
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList
import com.ixrovel.fisherprice.ui.models.cms.CmsMapping
import com.ixrovel.fisherprice.ui.models.cms.UriBuilder
import com.ixrovel.fisherprice.ui.models.map
import java.util.Date
import java.util.concurrent.CancellationException

internal class JustForYouModel(
    private val repository: SquidexRepository,
    private val mapper: CmsMapping,
    private val recentlyPlayed: RecentlyPlayed,
    private val userRepository: UserRepository,
    private val uriBuilder: UriBuilder
) : JustForYouData {

    override suspend fun getContent(
        childDateOfBirth: Date,
        assetSize: HomerAssetSize
    ): GraphQlResult<CmsCategoryList> {
        // Paid status is read once, before the query and outside the try, so a failure here
        // reaches the caller as an exception instead of a GraphQlException.
        val isPaidUser = isPaidUser()

        // Any exception but a cancellation, including a null response content hitting the
        // non-null assertion, is returned as GraphQlException rather than thrown.
        return try {
            graphQlApiCall {
                repository.justForYouQueryAsync(childDateOfBirth, assetSize)
                    .await()
            }.map { response ->
                mapper.mapToUiModel(
                    response.content!!,
                    assetSize,
                    isPaidUser
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // catch below.
            throw e
        } catch (e: Exception) {
            GraphQlResult.GraphQlException(exception = e)
        }
    }

    /**
     * Returns the recents store's result, or 0 when map() yields null, in which case nothing is
     * recorded.
     */
    override suspend fun addRecentlyPlayed(item: CmsCategoryItem): Long =
        item.map()?.let { recentlyPlayed.itemPlayed(it) } ?: 0

    override suspend fun isPaidUser() = userRepository.isPaidUser()
    override suspend fun getWebOnboardingUri(): Uri =
        uriBuilder.onboardingHomerWebUri(
            path = "/",
            utmSource = "app",
            utmMedium = "toy-brand",
            utmCampaign = "android-launch-offer"
        )

    /**
     * Unlike the onboarding link, which carries only fixed UTM tags, the upsell link carries the
     * user's web authentication.
     */
    override suspend fun getUpsellUri(): Uri =
        uriBuilder.authenticatedHomerWebUri(
            userRepository.getWebAuthentication(),
            path = "/"
        )
}
