/*
 * Drives the explorer game's screens and audio by posting UI states as play moves through hero
 * selection, setup, play and restart. initialize must run first because it sets gameMode, which
 * onGamePlaySetUpFinished, onHeroSelectedEnd and onGameEnd read. The states follow the order
 * HeroSelection, SetupGamePlay, InGame once onGamePlaySetUpFinished is called, then RestartGame
 * after onGameEnd. Delayed audio cues run in viewModelScope coroutines, so they are cancelled when
 * the ViewModel is cleared.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.fisherprice.explorergame.ExplorerGameAnalytics
import com.ixrovel.fisherprice.explorergame.GameMode
import com.ixrovel.fisherprice.explorergame.domain.model.Friend
import com.ixrovel.fisherprice.explorergame.domain.model.Hero
import com.ixrovel.fisherprice.explorergame.domain.model.MILLIS_IN_SECOND
import com.ixrovel.fisherprice.explorergame.domain.model.StartConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel(
    val model: Model,
    private val audioPlayer: AudioPlayer,
    private val analytics: ExplorerGameAnalytics
) : ViewModel() {

    init {
        analytics.onOpened()
    }

    val viewStates = MutableLiveData<UIState?>()
    private lateinit var gameMode: GameMode
    /**
     * Set only by onGamePlaySetUpFinished and it gates resume, so resuming before setup finishes
     * restores neither audio nor the InGame state.
     */
    private var isGameReady = false

    private var analyticsGameCompleted = false

    fun onHeroSelectionDisplayed(config: StartConfig) {
        viewModelScope.launch {
            delay(500)
            audioPlayer.overlay(config.chooseHeroSoundResId)
        }
    }

    fun onHeroSelectedStart(hero: Hero) {
        audioPlayer.overlay(hero.heroNameSoundResId)
    }

    override fun onCleared() {
        audioPlayer.stop()
    }

    fun initialize(gameMode: GameMode) {
        this@GameViewModel.gameMode = gameMode
        viewModelScope.launch {
            model.getStartConfig(gameMode).let {
                viewStates.postValue(
                    HeroSelection(
                        config = it
                    )
                )
            }
        }
    }

    fun onGamePlaySetUpFinished() {
        isGameReady = true
        viewStates.postValue(InGame(gameMode))
    }

    fun onHeroSelectedEnd(heroId: Int) {
        viewModelScope.launch {
            val setupGamePlayConfig = model.getGamePlayConfig(
                heroId, gameMode
            )
            viewStates.postValue(
                SetupGamePlay(
                    config = setupGamePlayConfig.copy(
                        isAutomaticMode = gameMode == GameMode.AUTOMATIC
                    )
                )
            )
            // The start sound plays 500 ms after SetupGamePlay is posted and the looping
            // background track 1500 ms later, 2000 ms in total.
            delay(500)
            audioPlayer.overlay(setupGamePlayConfig.gameStartSoundResId)
            delay(1500)
            audioPlayer.start(setupGamePlayConfig.backgroundAudio.soundResId, true)
        }
    }


    fun onFriendClicked(friend: Friend) {
        audioPlayer.overlay(friend.soundResId)
    }


    fun onGameClosed() {
        analytics.onClosed(analyticsGameCompleted)
    }

    fun pause() {
        audioPlayer.pause()
    }

    fun resume() {
        if (isGameReady) {
            audioPlayer.resume()
            // Re-posts InGame with the stored gameMode.
            onGamePlaySetUpFinished()
        }
    }


    fun onGameEnd(restartDelay: Long) {
        // Reported by onGameClosed.
        analyticsGameCompleted = true
        viewModelScope.launch {
            val startConfig = model.getStartConfig(gameMode)
            // randomOrNull yields null for an empty list, in which case no ending sound plays.
            val endingSound = startConfig.endingSoundResIds.randomOrNull()
            delay(500)
            endingSound?.let { audioPlayer.overlay(it) }
            audioPlayer.fadeOut(startConfig.backgroundAudio.fadeDelay * MILLIS_IN_SECOND)
            // RestartGame is posted after the 500 ms pause, the sound and fade-out calls, and
            // restartDelay ms.
            delay(restartDelay)
            viewStates.postValue(RestartGame(startConfig))
        }

    }
}
