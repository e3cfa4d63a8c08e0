/*
 * Backs the phone keypad screen by loading keypad entries from the repository, mapping each to
 * resource data and publishing the list as state. A key press plays that key's sound, logs its
 * position and emits a navigation state with a fixed delay. Analytics record opening on creation
 * and closing when cleared, and clearing also stops audio.
 */
package com.ixrovel.fisherprice.ui.phonegame.keypad

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.phonegame.PhoneGameRepository
import com.ixrovel.fisherprice.ui.BaseAndroidViewModel
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources
import com.ixrovel.fisherprice.ui.phonegame.toData
import com.ixrovel.fisherprice.ui.views.getRawResourceId
import kotlinx.coroutines.launch

class PhoneKeypadViewModel(
    application: Application,
    private val repo: PhoneGameRepository,
    private val audioPlayer: AudioPlayer,
    private val analytics: PhoneKeyPadAnalytics
) : BaseAndroidViewModel(application) {

    init {
        dispatch { analytics.opened() }
    }

    fun getKeypadItems() {
        // Runs in viewModelScope, so the load is cancelled if the model is cleared before the
        // repository returns.
        viewModelScope.launch {
            val items = repo.getPhoneKeypadItems()
            setState(PhoneKeypadViewState.KeypadItems(items.map { item -> item.toData() }))
        }
    }

    fun keyClicked(resources: PhoneKeyResources, position: Int) {
        // If the key's sound has no raw resource, the press is ignored entirely, with no sound,
        // analytics or navigation.
        getApplication<Application>().getRawResourceId(resources.keySound)?.let { resId ->
            audioPlayer.start(resId)
            analytics.keyClickedAt(position)
            setState(PhoneKeypadViewState.NavigateToCharacter(resources, NAVIGATE_DELAY_SECONDS))
        }
    }

    override fun onCleared() {
        dispatch { analytics.closed() }
        audioPlayer.stop()
        super.onCleared()
    }

    companion object {
        const val NAVIGATE_DELAY_SECONDS = 1
    }
}
