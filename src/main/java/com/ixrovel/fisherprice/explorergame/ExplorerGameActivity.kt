/*
 * Runs the explorer game screen: it reads a game mode from the launching intent, passes it to
 * GameViewModel, and then reacts to each view state the view model emits. HeroSelection builds the
 * scrolling background, the foreground with friends, and the hero picker. SetupGamePlay loads the
 * hero animations off the main thread, places the hero and wires touch handling for automatic or
 * manual play. RestartGame relaunches the activity with the same intent, and InGame restarts
 * automatic scrolling. Lifecycle callbacks pause and resume the view model and attach or remove
 * the scroll link from the background list to the foreground list.
 */
package com.ixrovel.fisherprice.explorergame

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.common.ui.animatePress
import com.ixrovel.fisherprice.explorergame.ui.model.GameViewModel
import com.ixrovel.fisherprice.explorergame.ui.model.HeroSelection
import com.ixrovel.fisherprice.explorergame.ui.model.InGame
import com.ixrovel.fisherprice.explorergame.ui.model.RestartGame
import com.ixrovel.fisherprice.explorergame.ui.model.SetupGamePlay
import com.ixrovel.fisherprice.explorergame.ui.view.background.AlignScrollWith
import com.ixrovel.fisherprice.explorergame.ui.view.background.Background
import com.ixrovel.fisherprice.explorergame.ui.view.foreground.MiddleGround
import com.ixrovel.fisherprice.explorergame.ui.view.hero.calculateTrueOffsetPercent
import com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners.AutomaticGameBehavior
import com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners.HeroTouchListener
import com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners.HeroView
import com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners.ManualGameBehavior
import com.ixrovel.fisherprice.explorergame.ui.view.heroselection.HeroSelector
import com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners.AutoAnimateFriendsListener
import kotlinx.android.synthetic.main.activity_game.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExplorerGameActivity : FullScreenActivity() {

    override val layoutResourceId: Int = R.layout.activity_game

    /**
     * Resolved on first use through Koin's getViewModel; onCreate touches it before observing any
     * state.
     */
    val viewModel: GameViewModel by lazy { getViewModel() }

    private val audioPlayer: AudioPlayer by lazy { getKoin().get() }
    private val audioServiceSupport: AudioServiceSupport by lazy { getKoin().get() }

    /**
     * These three stay null until the first HeroSelection state builds them, which is why later
     * states and onPause reach them only through safe calls.
     */
    private var background: Background? = null
    private var middleGround: MiddleGround? = null
    private var heroSelection: HeroSelector? = null

    /**
     * Kept so that SetupGamePlay can attach AutoAnimateFriendsListener to the same layout manager
     * the foreground list was given.
     */
    private var foregroundLayoutManager: LinearLayoutManager? = null

    /**
     * Assigned in SetupGamePlay from config.hero.idleRes before HeroView is constructed with it.
     */
    private lateinit var heroIdleDrawable: Drawable
    /**
     * Created with no composition; SetupGamePlay gives each one its Lottie composition and starts
     * it looping without end.
     */
    private var heroForwardAnimation = LottieDrawable()
    private var heroBackwardAnimation = LottieDrawable()
    private var heroTouchListener: HeroTouchListener? = null
    private var heroView: HeroView? = null
    /**
     * Holds the setup coroutine so that onDestroy can cancel it, because viewModelScope belongs to
     * the view model and not to this activity instance.
     */
    private var gamePlaySetupJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        audioServiceSupport.stopIfNeeded(this)

        // The view model is notified first, then the close sound plays, and only then does the
        // screen go back.
        btnClose.setOnClickListener {
            viewModel.onGameClosed()
            audioPlayer.playUiSound(this@ExplorerGameActivity, SoundEffect.CLOSE_BUTTON)
            onBackPressed()
        }

        // Returning false leaves the event unconsumed, so the press animation runs and the click
        // listener above still fires.
        btnClose.setOnTouchListener { view, motionEvent ->
            view.animatePress(motionEvent, 10)
            false
        }

        // A missing extra, or one that is not a GameMode, falls back to MANUAL.
        val mode = (intent?.getSerializableExtra("game_mode") as? GameMode) ?: GameMode.MANUAL
        viewModel.initialize(mode)

        // Observed with the activity as lifecycle owner, so states arrive on the main thread only
        // while the activity is active.
        viewModel.viewStates.observe(this, {
            when (it) {
                is HeroSelection -> {
                    val config = it.config

                    // The trailing callback sets the hero to idle and passes config.restartDelay
                    // to the view model's end-of-game handling.
                    background = Background(
                        backgroundItems,
                        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    ) {
                        heroView?.setIdle()
                        viewModel.onGameEnd(config.restartDelay)
                    }
                    background?.setup(config.backgrounds, config.automaticScrollSpeed, config.manualScrollSpeed)

                    foregroundLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    // Friend clicks go to the view model. The second callback detaches the hero
                    // drag listener so the hero can no longer be dragged, then scrolls the
                    // background and moves the hero to its end position.
                    middleGround = MiddleGround(
                        fullscreen_content,
                        foregroundItems,
                        foregroundLayoutManager!!,
                        { friend -> viewModel.onFriendClicked(friend) },
                        {
                            heroDragContainer.setOnTouchListener(null)
                            background?.startScroll()
                            heroView?.animateToEndPosition()
                        }
                    )
                    middleGround?.setup(config.foregrounds)

                    // The start callback reports the hero being chosen; the end callback reports
                    // the final index and hides the selector.
                    heroSelection = HeroSelector(
                        heroSelectionContainer,
                        heroDragContainer,
                        config.availableHeroes,
                        { hero -> viewModel.onHeroSelectedStart(hero) },
                        { selectedIndex ->
                            viewModel.onHeroSelectedEnd(selectedIndex)
                            heroSelection?.hide()
                        }
                    )
                    heroSelection?.setup()

                    viewModel.onHeroSelectionDisplayed(config)
                }
                is SetupGamePlay -> {
                    val config = it.config

                    // viewModelScope runs on the main dispatcher, so only the asset parsing hops
                    // to IO and every view access below resumes on the main thread.
                    gamePlaySetupJob = viewModel.viewModelScope.launch {
                        // fromAssetSync blocks while it parses; if its value is null, the drawable
                        // keeps no composition and is not started.
                        val forward = withContext(Dispatchers.IO) {
                            LottieCompositionFactory.fromAssetSync(this@ExplorerGameActivity, config.hero.forwardAnimationName).value
                        }
                        if (forward != null) {
                            heroForwardAnimation.repeatCount = LottieDrawable.INFINITE
                            heroForwardAnimation.repeatMode = LottieDrawable.RESTART
                            heroForwardAnimation.setComposition(forward)
                            heroForwardAnimation.start()
                        }

                        // Loaded only after the forward animation, so the two parses run one after
                        // the other.
                        val backward = withContext(Dispatchers.IO) {
                            LottieCompositionFactory.fromAssetSync(this@ExplorerGameActivity, config.hero.backwardAnimationName).value
                        }
                        if (backward != null) {
                            heroBackwardAnimation.repeatCount = LottieDrawable.INFINITE
                            heroBackwardAnimation.repeatMode = LottieDrawable.RESTART
                            heroBackwardAnimation.setComposition(backward)
                            heroBackwardAnimation.start()
                        }

                        val idle = AppCompatResources.getDrawable(this@ExplorerGameActivity, config.hero.idleRes)
                        if (idle != null) {
                            heroIdleDrawable = idle
                        }

                        // The hero's end position is based on a guideline relative to the screen height;
                        // the offset moves it lower depending on the hero size
                        val baseLine = ResourcesCompat.getFloat(resources, R.dimen.hero_base_guideline)
                        // Worked example: with a guideline of 0.8 and an offset of 0.05, the hero
                        // line sits at 0.75 of the height. On a 2000 px tall screen that is 1500
                        // px, and a 300 px tall container then gets an end position of 1200, so
                        // its bottom rests on the line.
                        val baseLinePercentage = baseLine - calculateTrueOffsetPercent(
                            fullscreen_content.width,
                            fullscreen_content.height,
                            config.hero.verticalOffset
                        )
                        val endPositionAnimation = fullscreen_content.height * baseLinePercentage
                        val endPosition = endPositionAnimation - heroDragContainer.height

                        heroView = HeroView(
                            heroDragContainer,
                            hero,
                            heroShadow,
                            heroGuideline.y,
                            endPosition,
                            heroForwardAnimation,
                            heroBackwardAnimation,
                            heroIdleDrawable
                        )
                        // setHeroInPlace is called before any touch listener exists, so the hero
                        // is placed before input can move it.
                        heroView?.setHeroInPlace()

                        // Created with no behaviours; exactly one is added below for the mode
                        // before the listener is attached.
                        heroTouchListener = HeroTouchListener(heroDragContainer, fullscreen_content)

                        background?.isAutomaticMode = config.isAutomaticMode
                        // In automatic mode, friends animate as the foreground scrolls, the hero
                        // moves forward and floats, and the background scrolls by itself. Manual
                        // mode only adds ManualGameBehavior.
                        if (config.isAutomaticMode) {
                            foregroundLayoutManager?.let {
                                foregroundItems.addOnScrollListener(
                                    AutoAnimateFriendsListener(it, config.friendsToAutoAnimate)
                                )
                            }

                            heroView?.let { heroView ->
                                heroView.animateForward()
                                heroView.animateFloating()

                                background?.let { background ->
                                    heroTouchListener?.addListener(AutomaticGameBehavior(heroView, background))
                                    background.startAutomaticScroll()
                                }
                            }
                        } else {
                            background?.let { background ->
                                heroTouchListener?.let { touchListener ->
                                    touchListener.addListener(ManualGameBehavior(heroView!!, background))
                                }
                            }
                        }

                        // Attached only after a behaviour has been added; the MiddleGround end
                        // callback removes it again.
                        heroDragContainer.setOnTouchListener(heroTouchListener)

                        // The shadow is lined up horizontally under the hero container and shown
                        // only once the setup is complete.
                        heroShadow.x = heroDragContainer.x
                        heroShadow.visibility = View.VISIBLE

                        // Reported last, after the hero, the listeners and the shadow are all in
                        // place.
                        viewModel.onGamePlaySetUpFinished()
                    }
                }
                is RestartGame -> {
                    // Restarting relaunches a fresh copy with the same intent, so the same
                    // game_mode extra applies, with a fade and no reuse of this instance.
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
                is InGame -> {
                    // Only automatic mode resumes scrolling here, which balances the
                    // pauseAutomaticScroll call in onPause.
                    if (it.gameMode === GameMode.AUTOMATIC) {
                        background?.startAutomaticScroll()
                    }
                }
                else -> Unit
            }
        })
    }

    override fun onPause() {
        super.onPause()

        // This removes every scroll listener on the background list, including the AlignScrollWith
        // added in onResume, so the listeners do not pile up across pause and resume cycles.
        backgroundItems.clearOnScrollListeners()

        viewModel.pause()

        background?.pauseAutomaticScroll()
    }

    override fun onResume() {
        super.onResume()

        // A fresh link is added on each resume; the clear in onPause keeps exactly one in place.
        backgroundItems.addOnScrollListener(AlignScrollWith(foregroundItems))

        viewModel.resume()
    }

    override fun onDestroy() {
        // This stops a setup still in progress from touching this activity's views after it is
        // destroyed, for example after RestartGame calls finish.
        gamePlaySetupJob?.cancel()
        gamePlaySetupJob = null
        super.onDestroy()
    }
}
