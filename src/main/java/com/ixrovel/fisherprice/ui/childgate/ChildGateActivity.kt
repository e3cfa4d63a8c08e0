/*
 * Runs a four-box code entry screen and sends each complete code to a view model, then reacts to
 * the states that view model emits. On success it returns RESULT_OK with the launching intent and
 * closes. On a failure or new digits it clears the boxes and focuses the first one, and on a
 * timeout it simply closes. Each box has key and text listeners that move focus forward when the
 * box is filled and back on delete, and every text change restarts the view model's timer. A
 * separate watcher on the fourth box submits the code once all four boxes are filled.
 */
package com.ixrovel.fisherprice.ui.childgate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateViewModel
import com.ixrovel.fisherprice.ui.childgate.viewmodel.ChildGateViewState
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import com.ixrovel.fisherprice.ui.views.isTablet
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation
import com.kotlinx.view.DelegateTextWatcher
import com.kotlinx.view.isNotEmpty
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChildGateActivity :
    AppCompatActivity(R.layout.activity_child_gate) {

    /**
     * Resolved through Koin on first access, which in onCreate is the observe call.
     */
    val viewModel: ChildGateViewModel by lazy {
        getViewModel<ChildGateViewModel>()
    }

    private val audioPlayer: AudioPlayer by lazy {
        getKoin().rootScope.get<AudioPlayer>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPhoneOrientation()

        if (isTablet()) {
            // On tablets, placing the guidelines at 25% and 75% limits the content to the middle
            // half of the width.
            findViewById<Guideline>(R.id.tabletStartSpacer).setGuidelinePercent(0.25f)
            findViewById<Guideline>(R.id.tabletEndSpacer).setGuidelinePercent(0.75f)
        }

        findViewById<TextView>(R.id.headerTitle).text = getString(R.string.enter_code)

        // Nullable entries mean every handler below uses safe calls, so a missing view is skipped
        // rather than crashing.
        val inputs = listOf<EditText?>(
            findViewById(R.id.gateInput1),
            findViewById(R.id.gateInput2),
            findViewById(R.id.gateInput3),
            findViewById(R.id.gateInput4)
        )

        viewModel.viewState.observe(this, Observer {
            when (it) {
                is ChildGateViewState.CodeSuccess -> {
                    // Passes back the intent that started this screen, so the caller receives the
                    // EXTRA_SETTINGS_MENU_ITEM it put in.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                is ChildGateViewState.CodeFailed -> {
                    // CodeFailed and NewDigits run the same steps and differ only in whether the
                    // error message is shown.
                    findViewById<TextView>(R.id.gateValidationDigits).text = it.digits
                    inputs.forEach {
                        // Clearing a box fires its text watcher, which restarts the timer and
                        // shifts focus backward. That is why box 1 is focused explicitly
                        // afterwards.
                        it?.setText("")
                    }
                    findViewById<TextInputEditText>(R.id.gateInput1).requestFocus()
                    findViewById<TextView>(R.id.gateErrorMessage).visibility = View.VISIBLE
                }

                is ChildGateViewState.NewDigits -> {
                    findViewById<TextView>(R.id.gateValidationDigits).text = it.digits
                    inputs.forEach {
                        it?.setText("")
                    }
                    findViewById<TextInputEditText>(R.id.gateInput1).requestFocus()
                    findViewById<TextView>(R.id.gateErrorMessage).visibility = View.GONE
                }

                is ChildGateViewState.TimeOut -> {
                    finish()
                }
            }
        })

        // Called after the observer is attached, so the states it triggers reach the handler
        // above.
        viewModel.initialize()

        // For example, typing in box 2 moves focus to box 3, and emptying box 2 sends focus back
        // to box 1. Box 1 has no previous box, so delete there does nothing extra.
        inputs.forEachIndexed { index, currentInput ->
            val previousInput = inputs.getOrNull(index - 1)
            val nextInput = inputs.getOrNull(index + 1)
            currentInput?.setOnKeyListener(
                CodeKeyListener {
                    previousInput?.setText("")
                    previousInput?.requestFocus()
                }
            )
            currentInput?.addTextChangedListener(
                DelegateTextWatcher {
                    viewModel.restartTimer()
                    if (it.isNotEmpty()) {
                        // Touch focus is granted only once the previous box has a digit, so the
                        // user cannot tap ahead and skip boxes.
                        nextInput?.isFocusableInTouchMode = true
                        nextInput?.requestFocus()
                    } else {
                        nextInput?.isFocusableInTouchMode = false
                        previousInput?.requestFocus()
                    }
                }
            )
        }

        findViewById<TextView>(R.id.gateInput4).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A null box counts as empty here, so the code is submitted only when all four
                // views exist and are filled, in box order.
                if (inputs.all { it?.isNotEmpty() == true }) {
                    viewModel.onCodeEntered(inputs.map { it?.text.toString() })
                }
            }
        })

        with(findViewById<EditText>(R.id.gateInput1)) {
            // Only the first box is focusable at the start. The watchers above enable each later
            // box as its predecessor is filled.
            isFocusableInTouchMode = true
            isFocusable = true
        }
        findViewById<TextInputEditText>(R.id.gateInput1).requestFocus()
        audioPlayer.playUiSound(this, SoundEffect.AGE_GATE_VOICE)
    }

    override fun onStop() {
        super.onStop()
        // Stops the voice prompt started in onCreate once the screen is no longer visible.
        audioPlayer.stopUiSound()
    }

    // Calls onDelete when the delete key is released
    class CodeKeyListener(val onDelete: () -> Unit) : View.OnKeyListener {
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Acting only on key release makes one press trigger onDelete once instead of on both
            // down and up.
            if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> onDelete.invoke()
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the
            // delete itself.
            return false
        }
    }

    companion object {
        const val EXTRA_SETTINGS_MENU_ITEM = "menu_item"

        fun getIntent(context: Context, menuItem: SettingsUiEntry.SettingsMenuItem): Intent {
            return Intent(context, ChildGateActivity::class.java).apply {
                putExtra(ChildGateActivity.EXTRA_SETTINGS_MENU_ITEM, menuItem)
            }
        }
    }
}
