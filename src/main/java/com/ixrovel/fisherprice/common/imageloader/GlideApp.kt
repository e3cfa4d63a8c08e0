package com.ixrovel.fisherprice.common.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point the image loaders call. The app registers no Glide module or extension, so this
 * hands on to Glide's own request manager.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
