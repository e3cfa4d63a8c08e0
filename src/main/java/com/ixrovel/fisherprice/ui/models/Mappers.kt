/*
 * Converts CMS query results, domain models, UI items and stored recently-played rows into one
 * another. Query results become domain Game and LearningObjective lists. Domain items become UI
 * items, with their local resource names resolved to drawable or raw ids through ResourceProvider.
 * Played items, video list entries and CMS category items become RecentlyPlayedEntity rows. Those
 * rows map back to RecentUiItem by rebuilding a domain item and passing it through that item's own
 * UI mapper. Unsupported inputs are logged with Timber and either dropped as null or mapped to an
 * Unknown variant, while a malformed child home response throws.
 */
package com.ixrovel.fisherprice.ui.models

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.fisherprice.domain.models.Action
import com.ixrovel.fisherprice.domain.models.AudioItem
import com.ixrovel.fisherprice.domain.models.AudioResource
import com.ixrovel.fisherprice.domain.models.ContentType
import com.ixrovel.fisherprice.domain.models.Game
import com.ixrovel.fisherprice.domain.models.ImageResource
import com.ixrovel.fisherprice.domain.models.LearningObjective
import com.ixrovel.fisherprice.domain.models.RecentItem
import com.ixrovel.fisherprice.domain.models.VideoItem
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.videolist.VideoListEntry
import com.ixrovel.squidex.ChildHomeContentQuery
import com.ixrovel.squidex.LearningObjectivesQuery
import timber.log.Timber

/**
 * Local names are resolved here through ResourceProvider, and the remote image and thumbnail URLs
 * are copied unchanged.
 */
fun AudioItem.map(resourceProvider: ResourceProvider): AudioUiItem =
    AudioUiItem(
        name = title,
        description = description,
        image = resourceProvider.getDrawableResourceId(image.local),
        audioResource = resourceProvider.getRawResourceId(audioResource.localResourceName),
        imageUrl = image.remote,
        // Remote audio is only usable when both the name and the extension are known
        audioUrl = if (!audioResource.remoteResourceName.isNullOrEmpty() &&
            audioResource.remoteResourceExtension != null
        ) {
            // The extension is appended with nothing added in between, so a name "track" with
            // extension ".mp3" gives "track.mp3", and any separator must already be part of the
            // extension.
            audioResource.remoteResourceName + audioResource.remoteResourceExtension
        } else {
            ""
        },
        thumbnailURL = thumbnail?.remote
    )

/**
 * Walks items, then the first item, then its FpChildHome form, then the first unit, then its unit
 * items, and throws IllegalStateException to the caller when any step is missing. Items that map
 * to null are dropped, so an empty list can come back without an exception.
 */
fun ChildHomeContentQuery.Content.map(): List<Game> {
    items ?: throw IllegalStateException("Expected a single game item but none were found")

    // Only the first item is read, and any further items are ignored without a warning.
    val gameItem = items.firstOrNull() ?: throw IllegalStateException("Expected a single game item but none were found")
    val homePage = gameItem.asFpChildHome
        ?: throw IllegalStateException("Expected a single game item but none were found")
    // Only the first unit is used, and the other units are skipped.
    val unit = homePage.units.firstOrNull()
        ?: throw IllegalStateException("Game items not found")
    return unit.unitItems?.mapNotNull(ChildHomeContentQuery.UnitItem::map)
        ?: throw IllegalStateException("Game items not found")
}

/**
 * Maps all known [ChildHomeContentQuery.UnitItem] objects to [Game] items, or `null` for unsupported
 * types.
 *
 * Note: When a CMS item has an unexpected content type, it is possible that the returned [Game] will
 * have an unknown [Action].
 */
fun ChildHomeContentQuery.UnitItem.map(): Game? =
    when {
        // Native items become games whose action depends on the parsed content type.
        this.asFpNativeItem != null -> {
            val nativeItem = this.asFpNativeItem
            // singleOrNull is null for zero assets and also for several, so only a lone asset URL
            // is used. Otherwise the image falls back to an ImageResource with an empty local
            // name.
            Game(
                title = nativeItem.title,
                image = nativeItem.buttonImage.singleOrNull()?.url?.let { ImageResource(local = "", remote = it) }
                    ?: ImageResource(local = ""),
                thumbnail = nativeItem.thumbnail.singleOrNull()?.url?.let { ImageResource(local = "", remote = it) }
                    ?: ImageResource(local = ""),
                action = when (val type = ContentType.parse(nativeItem.contentType)) {
                    // A null action makes Game.map produce ActionUI.Unknown, so the game can still
                    // appear but does nothing.
                    ContentType.SLEEP_AUDIO -> null.also {
                        Timber.w("Playing sleep audio not supported within child context")
                    }
                    // Games navigate by the screen's raw value, which Game.map matches back to a
                    // ScreenName.
                    ContentType.GAME_EXPLORER -> Action(
                        manuscript = null,
                        screen = ScreenName.EXPLORER_GAME.rawValue
                    )
                    ContentType.GAME_PHONE -> Action(
                        manuscript = null,
                        screen = ScreenName.PHONE_GAME.rawValue
                    )
                    else -> null.also {
                        Timber.w("No action supported for native item content type '$type'")
                    }
                }
            )
        }
        // HMP items carry only the first manuscript id. With no manuscript the id is null, and
        // Game.map then yields ActionUI.Unknown.
        this.asFpHmpItem != null -> {
            val hmpItem = this.asFpHmpItem
            Game(
                title = hmpItem.title,
                image = hmpItem.buttonImage.singleOrNull()?.url?.let { ImageResource(local = "", remote = it) }
                    ?: ImageResource(local = ""),
                thumbnail = hmpItem.thumbnail.singleOrNull()?.url?.let { ImageResource(local = "", remote = it) }
                    ?: ImageResource(local = ""),
                action = Action(
                    manuscript = hmpItem.manuscript.firstOrNull()?.id,
                    screen = null
                )
            )
        }
        else -> null.also {
            // Returning null lets mapNotNull in Content.map drop the unknown item.
            Timber.w("Unknown child home menu item type")
        }
    }

/**
 * The manuscript takes priority over the screen. For example, manuscript "abc" with any screen
 * gives Manuscript("abc"). Manuscript "" with the PHONE_GAME raw value gives Screen(PHONE_GAME). A
 * screen string that matches no enum value gives Screen(NOTHING), not Unknown.
 */
fun Game.map(resourceProvider: ResourceProvider): GameUIItem =
    GameUIItem(
        name = title,
        imageResource = resourceProvider.getDrawableResourceId(image.local),
        imageUrl = image.remote,
        thumbnail = resourceProvider.getDrawableResourceId(thumbnail.local),
        action = when {
            // Manuscript ID takes priority
            !action?.manuscript.isNullOrEmpty() -> ActionUI.Manuscript(action?.manuscript ?: "")
            // Navigation action if a screen is set
            !action?.screen.isNullOrEmpty() ->
                ActionUI.Screen(ScreenName.values().firstOrNull {
                    // This is a linear scan over every ScreenName, comparing raw values.
                    it.rawValue == action?.screen
                } ?: ScreenName.NOTHING)
            else -> ActionUI.Unknown
        }
    )

/**
 * The domain duration becomes durationSeconds, and videoIndex becomes index, both passed through
 * unchanged.
 */
fun VideoItem.map(resourceProvider: ResourceProvider): VideoUiItem =
    VideoUiItem(
        title = title,
        description = description,
        durationSeconds = duration,
        hmpManuscriptId = manuscriptId,
        image = resourceProvider.getDrawableResourceId(image.local),
        imageUrl = image.remote,
        index = videoIndex
    )

/**
 * A null or empty result, or a first item that is not FpLearningObjectives, gives an empty list
 * rather than an exception. Units that fail to map are dropped.
 */
fun LearningObjectivesQuery.Content.map(): List<LearningObjective> =
    when {
        items == null || items.isEmpty() -> {
            Timber.w("Learning objectives results do not contain any items")
            emptyList()
        }
        else -> {
            // Extra items only trigger a warning, and just the first one is mapped.
            if (1 < items.size) {
                Timber.w("Expected learning objectives results to have a single item but had ${items.size}")
            }
            items.first().asFpLearningObjectives?.let { objectives ->
                if (objectives.units.isEmpty()) {
                    Timber.w("Learning objective '${objectives.title}'(#${objectives.id}) has no units")
                    emptyList()
                } else {
                    objectives.units.mapNotNull(LearningObjectivesQuery.Unit::map)
                }
            } ?: run {
                Timber.w("Unknown learning objectives menu item type")
                emptyList()
            }
        }
    }

/**
 * The objective's title comes from the HMP unit item, its actionTitle from the unit's own title,
 * and its image from the unit icon when there is exactly one icon.
 */
fun LearningObjectivesQuery.Unit.map(): LearningObjective? =
    when {
        unitItems.isEmpty() -> {
            Timber.w("Unit '$title'(#$id) has no unit items")
            null
        }
        else ->  {
            // Extra unit items only trigger a warning, and just the first one is mapped.
            if (1 < unitItems.size) {
                Timber.w("Expected unit '$title'(#$id) to have a single unit item but had ${unitItems.size}")
            }
            unitItems.first().asFpHmpItem?.let { unitItem ->
                LearningObjective(
                    title = unitItem.title,
                    actionTitle = title,
                    image = icon.singleOrNull()?.url?.let { ImageResource(local = "", remote = it) }
                        ?: ImageResource(local = ""),
                    manuscriptId = unitItem.manuscript.firstOrNull()?.id ?: run {
                        Timber.w("Learning objective HMP item '${unitItem.title} has no manuscript ID")
                        // Because let is inline, this return leaves Unit.map itself and not just
                        // the lambda. An objective with no manuscript id is therefore dropped
                        // entirely.
                        return null
                    }
                )
            } ?: run {
                Timber.w("Unknown learning objectives unit item type")
                null
            }
        }
    }

/**
 * The icon's local name is resolved through ResourceProvider, and the remote URL is copied.
 */
fun LearningObjective.map(resourceProvider: ResourceProvider): LearningObjectiveUiItem =
    LearningObjectiveUiItem(
        title = title,
        actionTitle = actionTitle,
        iconResource = resourceProvider.getDrawableResourceId(image.local),
        iconUrl = image.remote,
        manuscriptId = manuscriptId
    )

/**
 * If more than one field is set, audio wins over video, and video wins over game.
 */
fun RecentItem.map(resourceProvider: ResourceProvider): RecentUiItem =
    when {
        audio != null -> RecentUiItem.Audio(audio.map(resourceProvider))
        video != null -> RecentUiItem.Video(video.map(resourceProvider))
        game != null -> RecentUiItem.Game(game.map(resourceProvider))
        else -> RecentUiItem.Unknown
    }

/**
 * Resource ids are turned back into names through getResourceName, so the row stores names that
 * the reverse mapping can resolve again. A null remote image URI or manuscript id is stored as an
 * empty string. That empty manuscript lets Game.map fall through to the stored screen.
 */
fun PlayedItem.map(resourceProvider: ResourceProvider): RecentlyPlayedEntity =
    RecentlyPlayedEntity(
        id = 0,
        type = when (itemType) {
            PlayedItem.Type.AUDIO -> RecentlyPlayedEntity.ItemType.AUDIO
            PlayedItem.Type.VIDEO -> RecentlyPlayedEntity.ItemType.VIDEO
            // Any other played type is stored as UNKNOWN and later maps back to
            // RecentUiItem.Unknown.
            PlayedItem.Type.GAME -> RecentlyPlayedEntity.ItemType.GAME
            else -> RecentlyPlayedEntity.ItemType.UNKNOWN
        },
        name = itemName,
        description = itemDescription,
        localImageName = resourceProvider.getResourceName(imageId),
        remoteImageName = remoteImageResourceUri ?: "",
        rawResource = resourceProvider.getResourceName(localResourceId),
        remoteResourceUrl = remoteResourceUrl,
        manuscriptId = manuscriptId ?: "",
        screenName = screenName.rawValue,
        videoDuration = videoDuration,
        videoIndex = videoIndex
    )

/**
 * Rebuilds a domain item from the row and reuses that item's UI mapper, so stored resource names
 * are resolved again on every read.
 */
fun RecentlyPlayedEntity.map(resourceProvider: ResourceProvider): RecentUiItem =
    when (type) {
        // Audio rows keep a single image, so both image and thumbnail are built from the same
        // stored names, and the local audio extension is always "mp3".
        RecentlyPlayedEntity.ItemType.AUDIO -> RecentUiItem.Audio(
            AudioItem(
                image = ImageResource(localImageName, remoteImageName),
                thumbnail = ImageResource(localImageName, remoteImageName),
                title = this.name,
                description = description,
                audioResource = AudioResource(
                    rawResource,
                    "mp3",
                    remoteResourceUrl,
                    ""
                )
            ).map(resourceProvider)
        )
        // The stored duration and index are restored, so a video reopens at the page that was
        // saved.
        RecentlyPlayedEntity.ItemType.VIDEO -> RecentUiItem.Video(
            VideoItem(
                image = ImageResource(localImageName, remoteImageName),
                title = name,
                description = description,
                manuscriptId = manuscriptId,
                duration = videoDuration,
                videoIndex = videoIndex
            ).map(resourceProvider)
        )
        // The game's action is rebuilt from both the stored manuscriptId and screenName, and
        // Game.map decides which one applies.
        RecentlyPlayedEntity.ItemType.GAME -> RecentUiItem.Game(
            Game(
                image = ImageResource(localImageName, remoteImageName),
                thumbnail = ImageResource(localImageName, remoteImageName),
                title = name,
                action = Action(manuscript = manuscriptId, screen = screenName)
            ).map(resourceProvider)
        )
        else -> RecentUiItem.Unknown
    }

/**
 * The caller's index is stored as videoIndex, and the image drawable id is stored as a resource
 * name.
 */
fun VideoListEntry.Video.map(resourceProvider: ResourceProvider, index: Int): RecentlyPlayedEntity =
    RecentlyPlayedEntity(
        id = 0,
        type = RecentlyPlayedEntity.ItemType.VIDEO,
        name = title,
        description = description,
        localImageName = resourceProvider.getResourceName(image),
        remoteImageName = remoteImageUrl ?: "",
        manuscriptId = manuscriptId,
        videoDuration = durationSeconds,
        videoIndex = index
    )

/**
 * CMS items store only a remote image string, produced with toString, and no local image name.
 * HmpActivity keeps no videoIndex, while HmpVideo stores its manuscript page index. SleepAudio
 * uses fullImage instead of a thumbnail. Games record only their screen raw value. Any other item
 * type returns null.
 */
fun CmsCategoryItem.map(): RecentlyPlayedEntity? =
    when (this) {
        is CmsCategoryItem.HmpActivity -> RecentlyPlayedEntity(
            id = 0,
            type = RecentlyPlayedEntity.ItemType.VIDEO,
            name = title,
            description = description,
            remoteImageName = thumbnail.toString(),
            manuscriptId = manuscriptId,
            videoDuration = duration
        )
        is CmsCategoryItem.HmpVideo -> RecentlyPlayedEntity(
            id = 0,
            type = RecentlyPlayedEntity.ItemType.VIDEO,
            name = title,
            description = description,
            remoteImageName = thumbnail.toString(),
            manuscriptId = manuscriptId,
            videoDuration = duration,
            videoIndex = manuscriptPageIndex
        )
        is CmsCategoryItem.SleepAudio -> RecentlyPlayedEntity(
            id = 0,
            type = RecentlyPlayedEntity.ItemType.AUDIO,
            name = title,
            description = description,
            remoteImageName = fullImage.toString(),
            rawResource = audioResource,
            remoteResourceUrl = audioUrl,
            videoDuration = duration
        )
        is CmsCategoryItem.GameExplorer -> RecentlyPlayedEntity(
            id = 0,
            type = RecentlyPlayedEntity.ItemType.GAME,
            name = title,
            remoteImageName = thumbnail.toString(),
            screenName = ScreenName.EXPLORER_GAME.rawValue
        )
        is CmsCategoryItem.GamePhone -> RecentlyPlayedEntity(
            id = 0,
            type = RecentlyPlayedEntity.ItemType.GAME,
            name = title,
            remoteImageName = thumbnail.toString(),
            screenName = ScreenName.PHONE_GAME.rawValue
        )
        else -> null
    }
