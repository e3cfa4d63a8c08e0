package com.ixrovel.fisherprice.common.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point Glide's annotation processor would generate for an app Glide module; the build
 * runs no annotation processing, so it hands on to [Glide.with].
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
