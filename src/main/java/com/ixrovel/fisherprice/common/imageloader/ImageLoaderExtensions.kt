/*
 * Helpers that show images: one decodes a drawable resource itself with BitmapFactory, and the
 * rest hand the work to GlideApp. Each Glide helper builds a request from the view's context or
 * the receiver Context. It then adds, when asked, a rounded-corner transform (center-cropped first
 * if requested), a placeholder and a success listener. Calling into() on the view or a custom
 * target starts the load. getScaledDrawable reads the bounds first and then decodes the pixels,
 * and nothing is shared between the functions.
 */
package com.ixrovel.fisherprice.common.imageloader

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.math.ceil

fun Context.getScaledDrawable(@DrawableRes drawableId: Int, width: Int, height: Int): Drawable {
    val res: Resources = resources

    val options: BitmapFactory.Options = BitmapFactory.Options()
    // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the bitmap
    // it returns is ignored.
    options.inJustDecodeBounds = true

    BitmapFactory.decodeResource(res, drawableId, options)

    val (bitmapHeight, bitmapWidth) = with(options) {
        outHeight to outWidth
    }

    // The bitmap size divided by density is compared with the target. Only a shortfall in (0, 10]
    // enlarges the working size, by the shortfall times density rounded up. Example at density 2:
    // a 100 px side with target 55 gives 55 - 50 = 5, so the side becomes 100 + 10 = 110.
    val heightDifference = height - bitmapHeight / res.displayMetrics.density
    val widthDifference = width - bitmapWidth / res.displayMetrics.density

    var currentHeight = bitmapHeight
    var currentWidth = bitmapWidth
    if (heightDifference > 0 && heightDifference <= 10) {
        currentHeight += ceil(heightDifference * res.displayMetrics.density).toInt()
    }

    if (widthDifference > 0 && widthDifference <= 10) {
        currentWidth += ceil(widthDifference * res.displayMetrics.density).toInt()
    }

    var sampleSize = 1
    // The sample size doubles while one more halving still leaves both sides at or above the
    // target. Continuing the example, 110/2 = 55 >= 55 gives size 2, then 55/2 = 27 < 55 stops, so
    // the decode is at half size.
    if (currentHeight > height || currentWidth > width) {
        while ((currentHeight / 2) / sampleSize >= height && (currentWidth / 2) / sampleSize >= width) {
            sampleSize *= 2
        }
    }

    options.inSampleSize = sampleSize
    // This must go back to false, otherwise the second decode also returns no pixels.
    options.inJustDecodeBounds = false
    val bitmap = BitmapFactory.decodeResource(res, drawableId, options)
    return BitmapDrawable(res, bitmap)
}

/**
 * The callback runs only from onResourceReady, so a failed load never calls it.
 */
fun Context.loadBitmapAsync(imageUrl: String, callback: (Bitmap) -> Unit) {
    val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op
        }
    }
    GlideApp.with(this)
        .asBitmap()
        .load(imageUrl)
        .into(target)
}

/**
 * The builder is reassigned because fitCenter() returns the builder to continue with.
 */
fun ImageView.loadDrawable(@DrawableRes drawableId: Int, fitCenter: Boolean = true) {
    var builder = GlideApp.with(context)
        .load(drawableId)
    if (fitCenter) {
        builder = builder.fitCenter()
    }
    builder.into(this)
}

fun ImageView.loadImage(
    @DrawableRes imageResId: Int,
    cornerRadiusDp: Int? = null,
    centreCrop: Boolean = false,
    loadingResId: Int? = null,
    listener: (() -> Unit)? = null,
) {
    val builder = GlideApp.with(context)
        .load(imageResId)

    // This runs only when a radius is given. Transforms run in the order listed, so CenterCrop
    // crops before RoundedCorners rounds the cropped image.
    cornerRadiusDp?.also { radius ->
        with(builder) {
            if (centreCrop) {
                apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            } else {
                apply(RequestOptions().transform(RoundedCorners(radius)))
            }
        }
    }

    loadingResId?.also { loader ->
        builder.placeholder(loader)
    }

    // Both callbacks return false, so Glide still sets the image or error itself. The listener
    // fires only on success and gets no arguments.
    listener?.also {
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                listener()
                return false
            }
        })
    }

    builder.into(this)
}

/**
 * These are the same steps as loadImage, but the model is a string path or address.
 */
fun ImageView.loadUri(
    uri: String?,
    cornerRadiusDp: Int? = null,
    centreCrop: Boolean = false,
    loadingResId: Int? = null,
    listener: (() -> Unit)? = null,
) {
    val builder = GlideApp.with(context)
        .load(uri)

    cornerRadiusDp?.also { radius ->
        with(builder) {
            if (centreCrop) {
                apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            } else {
                apply(RequestOptions().transform(RoundedCorners(radius)))
            }
        }
    }

    loadingResId?.also { loader ->
        builder.placeholder(loader)
    }

    listener?.also {
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                listener()
                return false
            }
        })
    }

    builder.into(this)
}

/**
 * The bitmap is wrapped in a RoundedBitmapDrawable with the given radius and set as the view's
 * background.
 */
fun ImageView.loadUri(uri: Uri?, cornerRadiusDp: Float, loadingResId: Int? = null) {
    val builder = GlideApp.with(context)
        .asBitmap()
        .load(uri)
    loadingResId?.also { loader ->
        builder.placeholder(loader)
    }
    builder.into(object : BitmapImageViewTarget(this) {
        override fun setResource(res: Bitmap?) {
            RoundedBitmapDrawableFactory.create(this@loadUri.resources, res).apply {
                cornerRadius = cornerRadiusDp
            }
                .also {
                    this@loadUri.background = it
                }
            // Overriding setResource skips the default image assignment, and clearing the
            // foreground leaves only the rounded background visible.
            this@loadUri.setImageDrawable(null)
        }
    })
}

/**
 * This variant takes no placeholder or listener and only adds the optional rounded transform.
 */
fun ImageView.loadUri(uri: Uri?, cornerRadiusDp: Int? = null, centreCrop: Boolean = false) {
    val builder = GlideApp.with(context)
        .load(uri)

    cornerRadiusDp?.also { radius ->
        with(builder) {
            if (centreCrop) {
                apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            } else {
                apply(RequestOptions().transform(RoundedCorners(radius)))
            }
        }
    }

    builder.into(this)
}
