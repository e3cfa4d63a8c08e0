package com.ixrovel.fisherprice.ui.models.cms

import android.net.Uri
import com.ixrovel.fisherprice.domain.graphql.models.ContentBrand
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.squidex.DiscoverUnitQuery
import timber.log.Timber

/**
 * Turns a discover query result into UI categories. The paid flag is kept as state because the
 * UPSELL branch reads it while mapping.
 */
class CmsMapper : CmsMapping {

    /**
     * Overwritten on every mapToUiModel call and read during that same mapping, so concurrent
     * calls on one instance can see each other's value.
     */
    var isPaidUser: Boolean = false

    enum class ParentTipContentType(val rawValue: String) {
        PARENT_TIP("parent_tip")
    }
    enum class NativeContentType(val rawValue: String) {
        SLEEP_AUDIO("sleep_audio"),
        GAME_EXPLORER("game_explorer"),
        GAME_PHONE("game_phone"),
        UPSELL("homer_upsell")
    }
    enum class HmpContentType(val rawValue: String) {
        HMP_ACTIVITY("hmp_activity"),
        HMP_VIDEO("hmp_video"),
        GAME_DRAW("game_drawboard")
    }

    companion object {
        private const val CONTENT_TYPE_DISCOVER_UNIT = "discover"
    }

    override fun mapToUiModel(
        model: DiscoverUnitQuery.Content,
        assetSize: HomerAssetSize,
        isPaidUser: Boolean
    ): CmsCategoryList {
        // Must be stored before mapping starts, because the UPSELL branch reads this property
        // rather than the parameter.
        this.isPaidUser = isPaidUser

        // Only the first discover-typed unit is used. Null items or no matching unit yields an
        // empty list.
        val discoverUnit = model.items
            //GraphQL interface models(unions) come mapped as multiple non-null properties, not just as a
            //single interface type, which we use to filter out prop that is not the desired type
            ?.mapNotNull { it.asFpDiscoverUnit }
            // Make sure the curated (discover) unit is picked
            ?.firstOrNull { unit -> unit.units.any { it.itemType == CONTENT_TYPE_DISCOVER_UNIT } }

        return discoverUnit?.let {
            CmsCategoryList(it.units.map { unit: DiscoverUnitQuery.Unit ->
                unit.toCmsCategory()
            })
        } ?: CmsCategoryList(emptyList())
    }

    /**
     * Items that fail to map are dropped, so a category can end up with no items.
     */
    private fun DiscoverUnitQuery.Unit.toCmsCategory() = CmsCategory(
        title,
        unitItems.mapNotNull { it.toCmsCategoryItem() },
        false
    )

    @Suppress("ComplexMethod")
    private fun DiscoverUnitQuery.UnitItem.toCmsCategoryItem(): CmsCategoryItem? =
        when {
            asFpParentTip != null -> asFpParentTip.toCmsCategoryItem()
            asFpNativeItem != null -> asFpNativeItem.toCmsCategoryItem()
            asFpHmpItem != null -> asFpHmpItem.toCmsCategoryItem()
            else -> {
                Timber.w("Unknown unit item type")
                null
            }
        }

    private fun DiscoverUnitQuery.AsFpParentTip.toCmsCategoryItem(): CmsCategoryItem? {
        // True if any brand slug resolves to Homer. An empty brand list gives false.
        val isPartOfHomer = contentBrand.any {
            ContentBrand.bySlug(it.slug) == ContentBrand.Homer
        }
        val thumbnailUri = thumbnail
            .firstOrNull()
            ?.url
            ?.let(Uri::parse)

        return when (contentType) {
            ParentTipContentType.PARENT_TIP.rawValue -> CmsCategoryItem.ParentTip(
                message = message,
                title = title,
                thumbnail = thumbnailUri,
                isHomerUpsell = isPartOfHomer
            )

            else -> {
                Timber.w("Unknown parent tip content type: $contentType. Content (#${id})'$title' ignored.")
                null
            }
        }
    }

    private fun DiscoverUnitQuery.AsFpHmpItem.toCmsCategoryItem(): CmsCategoryItem? {
        val isPartOfHomer = contentBrand.any {
            ContentBrand.bySlug(it.slug) == ContentBrand.Homer
        }
        // singleOrNull leaves the thumbnail null when there are zero or several thumbnails. The
        // other item types take the first one.
        val thumbnailUri = thumbnail
            .singleOrNull()
            ?.url
            ?.let(Uri::parse)

        return when (contentType) {
            HmpContentType.HMP_ACTIVITY.rawValue -> {
                // Activities without a manuscript are dropped. A missing duration becomes 0.
                val manuscriptId = manuscript.firstOrNull()?.id

                if (manuscriptId != null) {
                    CmsCategoryItem.HmpActivity(
                        description = description,
                        duration = duration?.toInt() ?: 0,
                        manuscriptId = manuscriptId,
                        title = title,
                        thumbnail = thumbnailUri,
                        isHomerUpsell = isPartOfHomer
                    )
                } else {
                    Timber.w("Manuscript ID missing on HMP Activity item (#${id})'$title' ignored.")
                    null
                }
            }

            HmpContentType.HMP_VIDEO.rawValue -> {
                val manuscriptId = manuscript.firstOrNull()?.id

                if (manuscriptId != null) {
                    // A missing index maps to month 0.
                    CmsCategoryItem.HmpVideo(
                        description = description,
                        duration = duration?.toInt() ?: 0,
                        manuscriptId = manuscriptId,
                        manuscriptPageIndex = index?.toInt() ?: 0,
                        title = title,
                        thumbnail = thumbnailUri,
                        isHomerUpsell = isPartOfHomer
                    )
                } else {
                    Timber.w("Manuscript ID missing on HMP Activity item (#${id})'$title' ignored.")
                    null
                }
            }

            // Drawboard games reuse the HmpActivity model and need a manuscript too.
            HmpContentType.GAME_DRAW.rawValue -> {
                val manuscriptId = manuscript.firstOrNull()?.id

                if (manuscriptId != null) {
                    CmsCategoryItem.HmpActivity(
                        description = description,
                        duration = duration?.toInt() ?: 0,
                        manuscriptId = manuscriptId,
                        title = title,
                        thumbnail = thumbnailUri,
                        isHomerUpsell = isPartOfHomer
                    )
                } else {
                    Timber.w("Manuscript ID missing on HMP Activity item (#${id})'$title' ignored.")
                    null
                }
            }

            else -> {
                Timber.w("Unknown HMP item content type: $contentType. Content (#${id})'$title' ignored.")
                null
            }
        }
    }

    private fun DiscoverUnitQuery.AsFpNativeItem.toCmsCategoryItem(): CmsCategoryItem? {
        val hasHomerContentBranding = contentBrand.any {
            ContentBrand.bySlug(it.slug) == ContentBrand.Homer
        }
        val thumbnailUri = thumbnail
            .firstOrNull()
            ?.url
            ?.let(Uri::parse)

        return when (contentType) {
            NativeContentType.SLEEP_AUDIO.rawValue -> {
                // An item with no audio file maps to null and is dropped. Example: fileName
                // "rain.mp3" with fileType "mp3" gives "rain". If the suffix doesn't match, the
                // name is kept whole.
                audioFile
                    .firstOrNull()
                    ?.let { audioFile ->
                        val fileName = audioFile
                            .fileName
                            .removeSuffix(".${audioFile.fileType}")
                        // The background comes from fullImage, while the thumbnail stays separate.
                        // A missing file URL becomes an empty string.
                        val backgroundImage = fullImage
                            .firstOrNull()
                            ?.url
                            ?.let(Uri::parse)

                        CmsCategoryItem.SleepAudio(
                            description = description,
                            duration = duration?.toInt() ?: 0,
                            audioResource = fileName,
                            audioUrl = audioFile.url ?: "",
                            fullImage = backgroundImage,
                            title = title,
                            thumbnail = thumbnailUri,
                            isHomerUpsell = hasHomerContentBranding
                        )
                    }
            }

            NativeContentType.GAME_EXPLORER.rawValue -> {
                CmsCategoryItem.GameExplorer(
                    title = title,
                    thumbnail = thumbnailUri,
                    isHomerUpsell = hasHomerContentBranding
                )
            }

            NativeContentType.GAME_PHONE.rawValue -> {
                CmsCategoryItem.GamePhone(
                    title = title,
                    thumbnail = thumbnailUri,
                    isHomerUpsell = hasHomerContentBranding
                )
            }

            NativeContentType.UPSELL.rawValue -> {
                // Paid users never see upsell items. The early return skips the whole item.
                if(isPaidUser) {
                    return null
                }

                // The upsell uses the thumbnail as its full image.
                CmsCategoryItem.Upsell(
                    title = description,
                    thumbnail = thumbnailUri,
                    isHomerUpsell = true //Upsell always has the Homer badge
                )
            }

            else -> {
                Timber.w("Unknown native item content type: $contentType. Content (#${id})'$title' ignored.")
                null
            }
        }
    }
}
