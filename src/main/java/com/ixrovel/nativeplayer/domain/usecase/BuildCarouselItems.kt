/*
 * Turns a playlist of media items into carousel entries on the IO dispatcher, marking as selected
 * only the entry whose list position equals the selected window index, and giving every entry the
 * same title flag.
 */
package com.ixrovel.nativeplayer.domain.usecase

import com.ixrovel.nativeplayer.domain.model.CarouselItem
import com.ixrovel.nativeplayer.domain.model.DefaultDispatcherProvider
import com.ixrovel.nativeplayer.domain.model.DispatcherProvider
import com.ixrovel.nativeplayer.domain.model.MediaItem
import kotlinx.coroutines.withContext

class BuildCarouselItems(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) {
    suspend fun build(
        mediaItems: List<MediaItem>,
        selectedWindowIndex: Int,
        showTitles: Boolean
    ): List<CarouselItem> = withContext(dispatcherProvider.io()) {
        // An out-of-range index, such as -1, leaves every entry unselected.
        mediaItems.mapIndexed { index, mediaItem ->
            CarouselItem(mediaItem, index == selectedWindowIndex, showTitles)
        }
    }
}
