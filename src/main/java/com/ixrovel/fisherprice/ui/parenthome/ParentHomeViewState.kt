/*
 * Defines the closed set of updates the parent home screen can receive. Each is a UIState
 * subclass, so a consumer can handle them with an exhaustive when over data payloads and the
 * singleton hide signals.
 */
package com.ixrovel.fisherprice.ui.parenthome

import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.models.AudioUiItem
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.models.RecentUiItem
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList

sealed class ParentHomeViewState : UIState() {
    data class AudioCarouselItems(val items: List<AudioUiItem>) : ParentHomeViewState()
    data class RecentlyPlayedItems(val items: List<RecentUiItem>) : ParentHomeViewState()
    object HideRecentlyPlayed : ParentHomeViewState()
    /**
     * The category list is nullable, so this state may carry no suggestions at all.
     */
    data class SuggestionUnit(val categoryList: CmsCategoryList?) : ParentHomeViewState()
    data class LearningActivityItems(val learningItems: List<LearningObjectiveUiItem>) : ParentHomeViewState()
    object HideLearningActivityItems : ParentHomeViewState()
    data class ParentName(val parentName: String?) : ParentHomeViewState()
}
