@file:JvmName("VideoListEntryKt")

package com.ixrovel.fisherprice.ui.videolist

import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiList

/**
 * Transform the video list data model into a list of entries to feed the list adapter with a Header and
 * the corresponding videos.
 */
fun LearningObjectiveUiList.toAdapterEntries(): List<VideoListEntry> {
    // The header always comes first, so the video at adapter position p is videos[p - 1].
    return mutableListOf<VideoListEntry>().apply {
        add(
            VideoListEntry.Header(
                title,
                subtitle
            )
        )

        // Keeps the source order; an empty video list yields only the header.
        addAll(videos.map {
            VideoListEntry.Video(
                it.title,
                it.description,
                it.durationSeconds,
                it.image,
                it.imageUrl,
                it.hmpManuscriptId
            )
        })
    }
}
