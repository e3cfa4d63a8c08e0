/*
 * Models the entries a CMS category can hold as a closed set of data-class variants, each
 * supplying the title, optional thumbnail and upsell flag that CategoryItemBase requires. Because
 * the class is sealed, a when expression over CmsCategoryItem can cover all eight variants without
 * an else branch.
 */
package com.ixrovel.fisherprice.ui.models.cms

import android.net.Uri

sealed class CmsCategoryItem : CategoryItemBase {

    companion object {
        /**
         * Being const, its value is inlined wherever it is used, so changing it needs callers
         * recompiled.
         */
        const val DRAW_BOARD_ID = 868
    }

    /**
     * This variant and the next three carry only the shared fields, so their generated equals and
     * hashCode depend on title, thumbnail and isHomerUpsell alone.
     */
    data class Header(
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    data class Upsell(
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    data class GamePhone(
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    data class GameExplorer(
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    /**
     * Both audioResource and audioUrl are non-null, while fullImage may be null like thumbnail.
     */
    data class SleepAudio(
        val description: String,
        val duration: Int,
        val audioResource: String,
        val audioUrl: String,
        val fullImage: Uri?,
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    /**
     * Differs from HmpActivity only by manuscriptPageIndex.
     */
    data class HmpVideo(
        val description: String,
        val duration: Int,
        val manuscriptId: String,
        val manuscriptPageIndex: Int,
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    data class HmpActivity(
        val description: String,
        val duration: Int,
        val manuscriptId: String,
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()

    data class ParentTip(
        val message: String,
        override val title: String,
        override val thumbnail: Uri?,
        override val isHomerUpsell: Boolean
    ) : CmsCategoryItem()
}
