/*
 * Shows a full-screen digit keypad. On each resume it asks the view model for key resources and
 * binds them to the ten key views in order. A tap sends the tapped key's resources and index to
 * the view model and disables every key. When the view model emits a navigate state, the character
 * screen opens after the given delay. Pausing cancels pending navigation and re-enables the keys,
 * so returning shows an enabled, reloaded keypad.
 */
package com.ixrovel.fisherprice.ui.phonegame.keypad

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources
import com.ixrovel.fisherprice.ui.phonegame.characterhead.CharacterHeadActivity
import com.ixrovel.fisherprice.ui.views.PhoneKeyView
import com.ixrovel.fisherprice.ui.views.observeStates
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class PhoneKeypadActivity : FullScreenActivity() {
    override val layoutResourceId: Int = R.layout.activity_phone_keypad

    private val viewModel: PhoneKeypadViewModel by lazy {
        getViewModel()
    }

    private val audioServiceSupport: AudioServiceSupport by lazy {
        getKoin().rootScope.get()
    }

    private val audioPlayer: AudioPlayer by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Array order is the index used both when binding resources and when reporting a tap, so
     * position i holds key i.
     */
    private val keyIds: Array<PhoneKeyView> by lazy {
        arrayOf(
            findViewById(R.id.key0),
            findViewById(R.id.key1),
            findViewById(R.id.key2),
            findViewById(R.id.key3),
            findViewById(R.id.key4),
            findViewById(R.id.key5),
            findViewById(R.id.key6),
            findViewById(R.id.key7),
            findViewById(R.id.key8),
            findViewById(R.id.key9)
        )
    }

    /**
     * Holds the delayed navigation posted in onCreate so onPause can cancel it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioServiceSupport.stopIfNeeded(this)

        observeStates(viewModel) { state: UIState ->
            when {
                state is PhoneKeypadViewState.KeypadItems ->
                    setKeypadUi(state.items)
                state is PhoneKeypadViewState.NavigateToCharacter -> {
                    // The delay arrives in seconds and is converted to milliseconds, e.g. 2
                    // becomes 2000.
                    handler.postDelayed({
                        startActivity(
                            CharacterHeadActivity.getIntent(
                                this,
                                state.resources
                            )
                        )
                    },
                        state.delay * 1000L
                    )
                }
            }
        }

        // Plays the close sound, then finishes this screen.
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            audioPlayer.playUiSound(this, SoundEffect.CLOSE_BUTTON)
            finish()
        }

        keyIds.forEach { phoneKeyView ->
            phoneKeyView.onClick = { phoneKeyResources ->
                val phoneKeyIndex = keyIds.indexOfFirst { it.phoneKeyResources == phoneKeyResources }
                viewModel.keyClicked(phoneKeyResources, phoneKeyIndex)
                setKeysEnabled(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback, so a navigation posted before pausing never
        // fires.
        handler.removeCallbacksAndMessages(null)
        setKeysEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume re-emits the keypad items and rebinds the key views.
        viewModel.getKeypadItems()
    }

    /**
     * Item i goes to key i; items past the tenth are ignored, and a list shorter than ten throws
     * an index exception.
     */
    private fun setKeypadUi(phoneKeyResources: List<PhoneKeyResources>) {
        keyIds.forEachIndexed { index, phoneKeyView ->
            phoneKeyView.phoneKeyResources = phoneKeyResources[index]
        }
    }

    private fun setKeysEnabled(enabled: Boolean) {
        keyIds.forEach { it.isEnabled = enabled }
    }
}
