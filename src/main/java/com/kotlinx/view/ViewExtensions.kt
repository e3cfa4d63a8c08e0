package com.kotlinx.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * Inflates [layoutRes] with this group as parent, without attaching it (as list items need).
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun TextView.isNotEmpty(): Boolean = text.isNotEmpty()

/**
 * Hands the text to [onChanged] after each change.
 */
class DelegateTextWatcher(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = onChanged(editable?.toString().orEmpty())
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Draws the drawable [drawableRes] at its own size into a new bitmap; null when it can't be found.
 */
fun getDrawableAsBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
