/*
 * Builds the start-screen and gameplay configurations from one game config fetched on demand
 * through the use case. Both getStartConfig and getGamePlayConfig read the shared lazy config. In
 * automatic mode both trim the world: tiles keeps only the first five middle grounds between the
 * start and end foreground tiles, and the start backgrounds keep the first six plus the final one.
 */
package com.ixrovel.fisherprice.explorergame.ui.model

import com.ixrovel.fisherprice.explorergame.GameMode
import com.ixrovel.fisherprice.explorergame.domain.model.GamePlayConfig
import com.ixrovel.fisherprice.explorergame.domain.model.GetGameConfigUseCase
import com.ixrovel.fisherprice.explorergame.domain.model.MiddleTile
import com.ixrovel.fisherprice.explorergame.domain.model.StartConfig

class GameModel(
    private val getGameConfigUseCase: GetGameConfigUseCase
) : Model {

    /**
     * Fetched on first access and reused afterward, so the use case is queried once per instance.
     */
    val config by lazy { getGameConfigUseCase.get() }

    override fun getGamePlayConfig(heroPosition: Int, gameMode: GameMode): GamePlayConfig {

        return GamePlayConfig(
            hero = config.heroesConfig.availableHeroes[heroPosition],
            isAutomaticMode = gameMode == GameMode.AUTOMATIC,
            friendsToAutoAnimate = if (gameMode == GameMode.AUTOMATIC) tiles(gameMode).mapIndexed { index, tile ->
                if (tile.friend.autoRevealInAutomaticMode) index else -1
            }.filter { it != -1 } else emptyList(),
            backgroundAudio = config.backgroundAudio,
            gameStartSoundResId = config.startingSoundResId
        )
    }

    /**
     * [tiles] with each friend's auto-reveal cleared.
     */
    fun getMiddleGrounds(gameMode: GameMode): List<MiddleTile> {
        // Clearing the flag here leaves friendsToAutoAnimate in getGamePlayConfig as the only
        // place the auto-reveal choice is kept.
        return tiles(gameMode).map {
            it.copy(
                friend = it.friend.copy(
                    autoRevealInAutomaticMode = false
                )
            )
        }
    }

    private fun tiles(gameMode: GameMode): List<MiddleTile> {
        return mutableListOf<MiddleTile>().apply {
            add(
                config.worldConfig.startForegroundTile
            )
            addAll(
                if (gameMode == GameMode.AUTOMATIC) config.worldConfig.middleGrounds.take(5) else config.worldConfig.middleGrounds
            )
            add(
                config.worldConfig.endForegroundTile
            )
        }
    }

    override fun getStartConfig(gameMode: GameMode): StartConfig {
        return StartConfig(
            backgrounds = if (gameMode == GameMode.AUTOMATIC) config.worldConfig.backgrounds.take(6)
                .toMutableList()
                .apply {
                    // Needs a non-empty list or last() throws; with ten backgrounds the result is
                    // items 0 to 5 plus item 9, seven in total.
                    add(config.worldConfig.backgrounds.last())
                } else config.worldConfig.backgrounds,
            availableHeroes = config.heroesConfig.availableHeroes,
            restartDelay = config.restartDelay,
            automaticScrollSpeed = config.worldConfig.automaticScrollSpeed,
            manualScrollSpeed = config.worldConfig.manualScrollSpeed,
            foregrounds = getMiddleGrounds(gameMode),
            chooseHeroSoundResId = config.heroesConfig.startingSoundResId,
            backgroundAudio = config.backgroundAudio,
            endingSoundResIds = config.endingSoundResIds
        )
    }
}
