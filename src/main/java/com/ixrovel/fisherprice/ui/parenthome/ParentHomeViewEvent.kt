/*
 * Defines the closed set of parent home UI events, so a when over them can be exhaustive.
 */
package com.ixrovel.fisherprice.ui.parenthome

import com.ixrovel.fisherprice.ui.UIEvent
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem

sealed class ParentHomeViewEvent : UIEvent() {
    /**
     * Both image fields default to null, but both audio fields must be passed explicitly, even
     * when null.
     */
    data class PlayAudio(
        val name: String,
        val localImage: Int? = null,
        val remoteImage: String? = null,
        val audioResource: Int?,
        val audioUrl: String?
    ) : ParentHomeViewEvent()

    object OpenInChildHome : ParentHomeViewEvent()

    data class LearningActivity(val objectiveUiItem: LearningObjectiveUiItem) : ParentHomeViewEvent()
}
