/*
 * Shows a full-screen character screen for the phone game and renders each state emitted by
 * CharacterHeadViewModel. onResume reads the PhoneKeyResources extra and passes it to the view
 * model. The states set the background, load a Lottie head paused on its first frame, pulse a
 * circle with the voice amplitude, schedule play and pause points for the head, or close the
 * screen after a delay. onPause pauses the view model, drops the pending play and pause callbacks
 * and clears the pulse.
 */
package com.ixrovel.fisherprice.ui.phonegame.characterhead

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources
import com.ixrovel.fisherprice.ui.views.PulseCircleView
import com.ixrovel.fisherprice.ui.views.observeStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CharacterHeadActivity : FullScreenActivity() {

    override val layoutResourceId = R.layout.activity_character_head
    val viewModel: CharacterHeadViewModel by viewModel()
    private val audioPlayer: AudioPlayer by inject()


    companion object {

        // The "resources" key must match the key that onResume reads back.
        fun getIntent(
            context: Context,
            resources: PhoneKeyResources
        ): Intent {
            val intent = Intent(context, CharacterHeadActivity::class.java)
            intent.putExtra("resources", resources)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        observeStates(viewModel) { state ->
            when (state) {
                is CharacterHeadViewState.MissingResources ->
                    Toast.makeText(this, "missing resources", Toast.LENGTH_SHORT).show()
                is CharacterHeadViewState.BackgroundResource ->
                    findViewById<ImageView>(R.id.backgroundImage).setImageResource(state.resId)
                is CharacterHeadViewState.CharacterAnimationResource -> {
                    // Resetting progress to 0 and pausing keeps the head still on its first frame
                    // until a scheduled start callback resumes it.
                    findViewById<LottieAnimationView>(R.id.characterHead).setAnimation(state.resourceName)
                    findViewById<LottieAnimationView>(R.id.characterHead).progress = 0f
                    findViewById<LottieAnimationView>(R.id.characterHead).pauseAnimation()
                }
                is CharacterHeadViewState.CloseWithDelay -> {
                    // delaySeconds is converted to milliseconds, so 2 becomes 2000. This posts on
                    // its own Handler rather than the handler field, so the removal in onPause
                    // does not cancel it.
                    Handler().postDelayed({
                        finish()
                    }, (state.delaySeconds * 1000L))
                }
                is CharacterHeadViewState.VoiceAmplitude -> findViewById<PulseCircleView>(R.id.pulse_animation).pulse(
                    state.amplitude
                )
                is CharacterHeadViewState.CharacterAnimationIntervalsAnimation -> {
                    // Offsets are milliseconds from now. With start [0, 3000] and stop [1500], the
                    // head plays, pauses at 1.5 s and resumes at 3 s.
                    state.startIntervals.forEach { interval ->
                        handler.postDelayed(
                            startAnimationRunnable,
                            interval.toLong()
                        )
                    }
                    state.stopIntervals.forEach { interval ->
                        handler.postDelayed(
                            stopAnimationRunnable,
                            interval.toLong()
                        )
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            audioPlayer.playUiSound(this, SoundEffect.CLOSE_BUTTON)
            finish()
        }

    }

    /**
     * Property initializers run when the activity is constructed, so this handler exists before
     * onCreate's state callback uses it.
     */
    val handler = Handler()

    private val startAnimationRunnable = Runnable {
        findViewById<LottieAnimationView>(R.id.characterHead).resumeAnimation()
    }

    private val stopAnimationRunnable = Runnable {
        findViewById<LottieAnimationView>(R.id.characterHead).pauseAnimation()
    }


    override fun onPause() {
        super.onPause()
        viewModel.pause()
        // A null token removes every pending start and stop runnable posted on this handler.
        handler.removeCallbacksAndMessages(null)
        findViewById<PulseCircleView>(R.id.pulse_animation).clear()
    }

    override fun onResume() {
        super.onResume()
        // If the extra is absent, this yields null, and that null is passed to setResources.
        val resources = intent?.getParcelableExtra("resources") as PhoneKeyResources?
        viewModel.setResources(resources)
    }
}
