/*
 * Clips a FrameLayout's drawing to a rectangle with 36 dp rounded corners. Each draw renders the
 * children into an offscreen ARGB bitmap. An alpha-only mask is then drawn over that bitmap with
 * the CLEAR mode, which erases the corner areas outside the rounded rectangle. The result is
 * copied onto the real canvas. The mask is cached and rebuilt when the canvas size changes.
 */
package com.ixrovel.fisherprice.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private var maskBitmap: Bitmap? = null
    private var paint: Paint? = null
    private var maskPaint: Paint? = null
    private var cornerRadius = 0.0f

    init {
        // Converts 36 dp to pixels. For example, on a density of 2.0 this gives 72 px.
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            36.0f,
            context.getResources().getDisplayMetrics(),
        )
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // With CLEAR, wherever the mask has opaque pixels the destination pixels are erased, which
        // removes the content in the corners.
        maskPaint?.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        // Without this, a ViewGroup can skip its own draw pass, and the overridden draw would not
        // run.
        setWillNotDraw(false)
    }

    // Opaque everywhere except the rounded rectangle, which is cleared.
    private fun createMask(width: Int, height: Int): Bitmap {
        // ALPHA_8 keeps only alpha, which is all the CLEAR mask needs.
        val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(mask)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(Color.WHITE)
        canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
        // After the opaque white fill, clearing the rounded rectangle leaves only the four corner
        // regions opaque.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawRoundRect(
            RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            paint,
        )
        return mask
    }

    override fun draw(canvas: Canvas) {
        // Draw offscreen, then clear the corners with the mask before copying to the real canvas.
        val offscreenBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val offscreenCanvas = Canvas(offscreenBitmap)
        super.draw(offscreenCanvas)
        if (maskBitmap == null || maskBitmap!!.width != canvas.width || maskBitmap!!.height != canvas.height) {
            // The mask is sized to the canvas and rebuilt whenever the canvas size changes.
            maskBitmap = createMask(canvas.width, canvas.height)
        }
        super.draw(offscreenCanvas)
        if (maskBitmap == null) {
            maskBitmap = createMask(canvas.width, canvas.height)
        }
        offscreenCanvas.drawBitmap(maskBitmap!!, 0.0f, 0.0f, maskPaint)
        // The offscreen result, with its corners now transparent, is copied to the real canvas.
        canvas.drawBitmap(offscreenBitmap, 0.0f, 0.0f, paint)
    }
}
