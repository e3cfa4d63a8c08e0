/*
 * Builds one playable ExoPlayer source from a playlist by making a progressive source from each
 * item's video URI and concatenating them in list order, so window N plays item N. The data source
 * factory and the load error policy are each created once, on first use, and shared by every
 * source this instance builds.
 */
package com.ixrovel.nativeplayer.domain.usecase

import android.content.Context
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.ixrovel.nativeplayer.domain.errorhandling.NativePlayerLoadErrorHandlingPolicy
import com.ixrovel.nativeplayer.domain.model.DefaultDispatcherProvider
import com.ixrovel.nativeplayer.domain.model.DispatcherProvider
import com.ixrovel.nativeplayer.domain.model.MediaItem
import kotlinx.coroutines.withContext

class LoadMediaSource(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) {
    /**
     * The second argument is the user agent string sent with each request.
     */
    private val factory by lazy {
        DefaultDataSourceFactory(context, "com.ixrovel.nativeplayer")
    }
    private val loadErrorHandlingPolicy by lazy {
        NativePlayerLoadErrorHandlingPolicy()
    }

    private fun buildMediaSource(item: MediaItem): MediaSource =
        ProgressiveMediaSource.Factory(factory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(item.videoUri)

    suspend fun load(mediaItems: List<MediaItem>): MediaSource = withContext(
        dispatcherProvider.io()
    ) {
        val sources = mediaItems.map(::buildMediaSource)
        // An empty list gives a concatenation with no windows.
        ConcatenatingMediaSource(*sources.toTypedArray())
    }
}
