/*
 * Parcelable playback request holding a name, its media items, a starting window index and a
 * titles flag, which isValidRequest checks before use.
 */
package com.ixrovel.nativeplayer.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class NativePlayerRequest(
    val name: String,
    val mediaItems: List<MediaItem>,
    val startingWindowIndex: Int = 0,
    val showTitles: Boolean = true
) : Parcelable {
    /**
     * Needs a non-empty list and an in-range start: with three items, indices 0 to 2 pass, while 3
     * or -1 fail.
     */
    val isValidRequest: Boolean
        get() = mediaItems.isNotEmpty() && startingWindowIndex >= 0 && startingWindowIndex < mediaItems.size
}
