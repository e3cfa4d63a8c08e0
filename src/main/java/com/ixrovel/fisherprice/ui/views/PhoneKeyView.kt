/*
 * Shows one square phone key made from an inflated layout holding a background, a key image and a
 * digit image. Setting phoneKeyResources looks up those three images as drawable resources and
 * applies them. A tap passes the same resources object to the onClick callback. Each touch event
 * is first handed to animatePress on both images, and normal click handling then continues.
 */
package com.ixrovel.fisherprice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources

class PhoneKeyView @JvmOverloads constructor(context: Context,
                                            attributeSet: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_phone_key, this, true)

        setOnClickListener {
            // Taps do nothing until phoneKeyResources has been set. onClick is read at tap time,
            // so it can be assigned after construction.
            phoneKeyResources?.let {data ->
                this@PhoneKeyView.onClick?.invoke(data)
            }
        }

        setOnTouchListener { _, event ->
            findViewById<ImageView>(R.id.image).animatePress(event)
            findViewById<ImageView>(R.id.numberImage).animatePress(event)
            // Returning false leaves the event unconsumed, so the click listener above still fires
            // after the press animation.
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured width is used for both sides, so the key is always square and the parent's
        // height is ignored. For example, 120x200 becomes 120x120.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    var phoneKeyResources: PhoneKeyResources? = null
        set(value) {
            // Each image is applied on its own; a missing drawable leaves that part unchanged.
            value?.let { keyResources ->
                context.getDrawableResourceId(keyResources.keyBackgroundImage)?.let {
                    findViewById<ConstraintLayout>(R.id.phone_key_container).setBackgroundResource(it.toInt())
                }
                context.getDrawableResourceId(keyResources.digitImage)?.let {
                    findViewById<ImageView>(R.id.numberImage).setImageResource(it.toInt())
                }
                context.getDrawableResourceId(keyResources.keyImage)?.let {
                    findViewById<ImageView>(R.id.image).setImageResource(it.toInt())
                }
            }
            // Null is stored too, which turns off clicks but leaves the current images on screen.
            field = value
        }

    var onClick: ((PhoneKeyResources) -> Unit)? = null
}
