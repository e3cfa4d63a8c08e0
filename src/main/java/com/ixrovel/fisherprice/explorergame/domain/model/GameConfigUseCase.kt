/*
 * Builds the game's GameConfig from the repository model, turning texture and sound names into
 * resource ids through ResourcesProvider and pixel sizes into screen percentages. get() reads the
 * model once and collects background drawable ids. It maps every world tile through
 * mapMiddleGround and then assembles the hero, audio and timing settings. mapMiddleGround handles
 * one tile: its overlay image and only its first friend.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

import com.ixrovel.fisherprice.explorergame.domain.data.GameConfigRepository
import com.ixrovel.fisherprice.explorergame.domain.data.TileModel
import com.ixrovel.fisherprice.explorergame.ui.model.ResourcesProvider
import com.ixrovel.fisherprice.explorergame.ui.view.hero.pixelsToHeightPercent
import com.ixrovel.fisherprice.explorergame.ui.view.hero.pixelsToWidthPercent

class GameConfigUseCase(
  private val gameRepo: GameConfigRepository,
  private val resources: ResourcesProvider
) : GetGameConfigUseCase {

  /**
   * A null tile returns MiddleTile.EMPTY before any lookup. Otherwise frontImage is the overlay
   * drawable id as the provider returns it, not replaced by 0 as background ids are in get().
   */
  fun mapMiddleGround(tile: TileModel?): MiddleTile {
    val frontImage = if (tile == null) {
      return MiddleTile.EMPTY
    } else {
      resources.getDrawableIdByName(tile.overlayTexture?.local)
    }

    // Only the first friend counts, and a null or empty friends list gives Friend.EMPTY. A missing
    // first sound looks up an empty name. isPositionedBehind is true for any zPosition other than
    // 1, so 0 or 2 both place the friend behind.
    val friend: Friend = tile.friends
      ?.firstOrNull()
      ?.let { firstFriendModel ->
        Pair(tile, firstFriendModel)
      }?.let { (tileModel, friendModel) ->
        Friend(
          positionX = pixelsToWidthPercent(friendModel.positionX),
          positionY = pixelsToHeightPercent(friendModel.positionY),
          width = pixelsToWidthPercent(friendModel.width),
          height = pixelsToHeightPercent(friendModel.height),
          animationName = friendModel.animationName,
          hintLastFrameMarkerName = friendModel.hintLastFrameMarkerName,
          soundResId = resources.getRawResourceId(
            friendModel.sounds.getOrNull(0)?.localResourceName ?: ""
          ),
          isPositionedBehind = friendModel.zPosition != 1,
          autoRevealInAutomaticMode = friendModel.autoRevealInAutomaticMode
        )
      }
      ?: Friend.EMPTY

    return MiddleTile(frontImage, friend)
  }

  override fun get(): GameConfig {
    val gameConfigModel = gameRepo.getGameConfig()

    val world = gameConfigModel.world
    val startingTile = world.startingTile
    val middleTiles = world.middleTiles
    val endingTile = world.endingTile

    // Ids go in start, middle, end order. A tile with no background texture adds nothing, so this
    // list can be shorter than the tile list and need not line up with middleGrounds. An
    // unresolved name adds 0 instead of being skipped.
    val backgrounds = mutableListOf<Int>()
    startingTile?.backgroundTexture?.local?.let {
      backgrounds.add(
        resources.getDrawableIdByName(it) ?: 0
      )
    }
    middleTiles?.map { middleTile ->
      middleTile.backgroundTexture?.local?.let {
        backgrounds.add(
          resources.getDrawableIdByName(it) ?: 0
        )
      }
    }
    endingTile?.backgroundTexture?.local?.let {
      backgrounds.add(
        resources.getDrawableIdByName(it) ?: 0
      )
    }

    // Null start or end tiles become MiddleTile.EMPTY, a missing middle list becomes empty, and
    // missing scroll velocities become 0.
    val worldConfig = WorldConfig(
      backgrounds = backgrounds,
      startForegroundTile = mapMiddleGround(world.startingTile),
      middleGrounds = world.middleTiles?.map { mapMiddleGround(it) } ?: listOf(),
      endForegroundTile = mapMiddleGround(world.endingTile),
      automaticScrollSpeed = world.automaticScrollVelocity ?: 0,
      manualScrollSpeed = world.manualScrollVelocity ?: 0
    )

    // A missing hero list gives no heroes. A hero with no idle texture looks up an empty name, and
    // an unresolved drawable becomes 0.
    val hero = HeroesConfig(
      startingSoundResId = resources.getRawResourceId(gameConfigModel.heroSelection.startingSound.localResourceName),
      availableHeroes = gameConfigModel.heroSelection.heroes?.map { hero ->
        Hero(
          idleRes = resources.getDrawableIdByName(hero.idleTexture?.local ?: "") ?: 0,
          verticalOffset = pixelsToHeightPercent(hero.yOffset),
          forwardAnimationName = hero.forwardAnimationName,
          backwardAnimationName = hero.backwardAnimationName,
          heroNameSoundResId = resources.getRawResourceId(hero.sound.localResourceName)
        )
      } ?: emptyList()
    )

    // restartDelay is in seconds, so a value of 3 becomes 3000 milliseconds.
    val restartDelayMs = (gameConfigModel.restartDelay * MILLISECONDS_IN_SECOND).toLong()
    // fadeDelay is passed through without the seconds-to-milliseconds scaling used for
    // restartDelay.
    val backgroundAudio = BackgroundAudio(
      soundResId = resources.getRawResourceId(gameConfigModel.backgroundMusic.localResourceName),
      fadeDelay = gameConfigModel.backgroundMusicFadeOutDuration
    )
    val gameStartedSoundId =
      resources.getRawResourceId(gameConfigModel.startingSound.localResourceName)

    // This takes every sound of the ending tile's first friend, in order, whereas mapMiddleGround
    // keeps only the first. A missing tile, friend or sound list gives an empty list.
    val endingSoundResIds = gameConfigModel.world.endingTile
      ?.friends
      ?.getOrNull(0)
      ?.sounds
      ?.map { sounds -> resources.getRawResourceId(sounds.localResourceName) }
      ?: emptyList()

    return GameConfig(
      worldConfig = worldConfig,
      heroesConfig = hero,
      restartDelay = restartDelayMs,
      backgroundAudio = backgroundAudio,
      startingSoundResId = gameStartedSoundId,
      endingSoundResIds = endingSoundResIds
    )
  }
}
