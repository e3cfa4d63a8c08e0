/*
 * Sealed set of UI states for the just-for-you screen: loaded category data, a data error, two
 * navigation signals, audio playback details and an upsell link.
 */
package com.ixrovel.fisherprice.ui.justforyou

import android.net.Uri
import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryList

sealed class JustForYouViewState : UIState() {
    data class JustForYouData(val data: CmsCategoryList) : JustForYouViewState()
    object DataError : JustForYouViewState()
    object OpenInChildHome : JustForYouViewState()

    object StartChildGate : JustForYouViewState()
    /**
     * Carries what is needed to start audio playback; only the image may be null.
     */
    data class OpenAudio(
        val title: String,
        val image: Uri?,
        val audioResource: String,
        val audioUrl: String
    ) : JustForYouViewState()

    data class OpenUpsellLink(val uri: Uri) : JustForYouViewState()
}
