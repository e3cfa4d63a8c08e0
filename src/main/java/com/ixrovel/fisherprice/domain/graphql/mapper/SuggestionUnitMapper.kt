/*
 * Converts GraphQL query results into app models: a suggestion unit's metadata becomes a
 * SuggestionUnit, and a unit item's content becomes a one-category CmsCategoryList for the UI.
 * Each unit item is first dispatched by its GraphQL fragment type. It is then matched by its
 * contentType string against CategoryItem.ItemContent raw values to build one CmsCategoryItem
 * subtype. An item with no matching content type, or without a required URL or manuscript, maps to
 * null and is dropped. Brand slugs are resolved through ContentBrand to set the Homer upsell flag.
 */
package com.ixrovel.fisherprice.domain.graphql.mapper

import androidx.core.net.toUri

import com.ixrovel.fisherprice.domain.graphql.models.CategoryItem
import com.ixrovel.fisherprice.domain.graphql.models.ContentBrand
import com.ixrovel.fisherprice.domain.graphql.models.SuggestionUnit
import com.ixrovel.fisherprice.ui.models.cms.CmsCategory
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList
import com.ixrovel.squidex.SuggestionUnitItemQuery
import com.ixrovel.squidex.SuggestionUnitQuery

fun SuggestionUnitQuery.Data.mapToDomainModel(): SuggestionUnit {
    // Only the first returned content item is used; if the content, its items, the first item or
    // its fragment cast is null, an empty default SuggestionUnit is returned instead.
    return this.queryFpSuggestionUnitContent?.items?.firstOrNull()?.asFpSuggestionUnit?.let {
        SuggestionUnit(
            id = it.id,
            title = it.title,
            description = it.description,
            updateInterval = it.updateInterval ?: 0,
            unitItems = it.unitItems.map { unitItem ->
                SuggestionUnit.SuggestionUnitItem(
                    id = unitItem.id,
                    title = it.title,
                    ageStart = unitItem.ageStart,
                    ageEnd = unitItem.ageEnd
                )
            }
        )
    } ?: SuggestionUnit()
}

/**
 * Returns null when the item content was not found. Otherwise it wraps every mappable unit item
 * under one category titled by the content description, with a missing unitTitle replaced by an
 * empty string.
 */
fun SuggestionUnitItemQuery.Data.mapToDomainModel(unitTitle: String? = null): CmsCategoryList? {
    val findFpUnitItemContent = this.findFpUnitItemContent ?: return null
    return CmsCategoryList(
        categories = listOf(
            CmsCategory(
                title = findFpUnitItemContent.description,
                items = findFpUnitItemContent.unitItems.mapNotNull { it.mapToDomainModel() },
                false
            )
        ), unitTitle = unitTitle ?: ""
    )
}

/**
 * Fragments are checked in a fixed order (HMP, native, parent tip) and the first non-null cast
 * wins; an item matching none of them yields null.
 */
fun SuggestionUnitItemQuery.UnitItem.mapToDomainModel(): CmsCategoryItem? {
    return when {
        this.asFpHmpItem != null -> this.asFpHmpItem.mapToDomainModel()
        this.asFpNativeItem != null -> this.asFpNativeItem.mapToDomainModel()
        this.asFpParentTip != null -> this.asFpParentTip.mapToDomainModel()
        else -> null
    }
}

/**
 * Requires a first thumbnail URL and the parent_tip content type; a missing thumbnail or any other
 * type yields null, and the title is always left empty.
 */
fun SuggestionUnitItemQuery.AsFpParentTip.mapToDomainModel(): CmsCategoryItem? {
    return this.thumbnail.firstOrNull()?.url?.let { imageUrl ->
        val isHomerBrand = this.contentBrand.firstOrNull()?.slug?.let { contentBrand ->
            ContentBrand.bySlug(contentBrand)
        } == ContentBrand.Homer
        // The return here exits the whole function from inside the let lambda with the built
        // ParentTip.
        if (this.contentType == CategoryItem.ItemContent.PARENT_TIP.rawValue) {
            return CmsCategoryItem.ParentTip(
                message = this.message,
                title = "",
                thumbnail = imageUrl.toUri(),
                isHomerUpsell = isHomerBrand
            )
        } else null
    }
}

fun SuggestionUnitItemQuery.AsFpNativeItem.mapToDomainModel(): CmsCategoryItem? {
    // A missing first thumbnail URL makes the result null before the content type is even
    // examined.
    return this.thumbnail.firstOrNull()?.url?.let { imageUrl ->
        val isHomerBrand = this
            .contentBrand.firstOrNull()?.slug?.let { brand ->
                ContentBrand.bySlug(brand)
            } == ContentBrand.Homer
        // A missing duration becomes 0 rather than leaving the item without a value.
        val duration = this.duration?.toInt() ?: 0
        when {
            this.contentType == CategoryItem.ItemContent.GAME_EXPLORER.rawValue -> {
                CmsCategoryItem.GameExplorer(
                    title = this.title,
                    thumbnail = imageUrl.toUri(),
                    isHomerUpsell = isHomerBrand
                )
            }
            this.contentType == CategoryItem.ItemContent.GAME_PHONE.rawValue -> {
                CmsCategoryItem.GamePhone(
                    title = this.title,
                    thumbnail = imageUrl.toUri(),
                    isHomerUpsell = isHomerBrand
                )
            }
            this.contentType == CategoryItem.ItemContent.GAME_DRAW.rawValue -> {
                CmsCategoryItem.HmpActivity(
                    description = this.description,
                    duration = duration,
                    manuscriptId = "868", // fixed placeholder manuscript ID
                    title = this.title,
                    thumbnail = imageUrl.toUri(),
                    isHomerUpsell = isHomerBrand
                )
            }
            this.contentType == CategoryItem.ItemContent.SLEEP_AUDIO.rawValue -> {
                // Sleep audio needs both a first audio file URL and a first full image URL; if
                // either is missing the item maps to null.
                this.audioFile.firstOrNull()?.url?.let { audioFileUrl ->
                    this.fullImage.firstOrNull()?.url?.let { fullImageUrl ->
                        CmsCategoryItem.SleepAudio(
                            description = this.description,
                            duration = duration,
                            audioResource = "",
                            audioUrl = audioFileUrl,
                            fullImage = fullImageUrl.toUri(),
                            title = this.title,
                            thumbnail = imageUrl.toUri(),
                            isHomerUpsell = isHomerBrand
                        )
                    }
                }
            }
            else -> null
        }
    }
}

fun SuggestionUnitItemQuery.AsFpHmpItem.mapToDomainModel(): CmsCategoryItem? {
    // HMP items need both a first manuscript id and a first thumbnail URL, otherwise null is
    // returned.
    return this.manuscript.firstOrNull()?.id?.let { manuscriptId ->
        this.thumbnail.firstOrNull()?.url?.let { imageUrl ->
            val isHomerBrand = ContentBrand.bySlug(
                this.contentBrand.firstOrNull()?.slug
            ) == ContentBrand.Homer
            val description = this.description
            // The page index is only used for videos and defaults to 0 when absent.
            val pageIndex = this.index ?: 0
            val duration = this.duration?.toInt() ?: 0
            when {
                this.contentType == CategoryItem.ItemContent.HMP_ACTIVITY.rawValue -> {
                    CmsCategoryItem.HmpActivity(
                        description = description,
                        duration = duration,
                        manuscriptId = manuscriptId,
                        title = this.title,
                        thumbnail = imageUrl.toUri(),
                        isHomerUpsell = isHomerBrand
                    )
                }
                this.contentType == CategoryItem.ItemContent.HMP_VIDEO.rawValue -> {
                    CmsCategoryItem.HmpVideo(
                        description = description,
                        duration = duration,
                        manuscriptId = manuscriptId,
                        manuscriptPageIndex = pageIndex,
                        title = this.title,
                        thumbnail = imageUrl.toUri(),
                        isHomerUpsell = isHomerBrand
                    )
                }
                else -> null
            }
        }
    }
}
