/*
 * A text button that, once attached, builds a StickyHeaderBehaviour from the scroll and anchor
 * views found in its parent, using ids read from XML attributes. It installs that behaviour as its
 * CoordinatorLayout behaviour and animates presses through a touch listener. Assigning
 * `lifecycleOwner` registers the button as an observer, so each resume refreshes the behaviour.
 */
package com.ixrovel.fisherprice.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixrovel.fisherprice.R

class ChildHomeButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr), DefaultLifecycleObserver {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Each assignment adds this button as an observer of the new owner.
            value?.lifecycle?.addObserver(this)
            field = value
        }

    var stickyHeaderBehaviour: StickyHeaderBehaviour? = null

    /**
     * These are resource ids, and they stay 0 when the attribute is missing.
     */
    var scrollView = 0
    var anchorView = 0

    init {
        // Attributes are only read when the view comes from XML. Otherwise the ids must be
        // assigned before attach.
        attributeSet?.let {
            // Attribute indices follow the order of R.styleable.ChildHomeButton
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.ChildHomeButton,
                0, 0
            ).apply {
                anchorView = getResourceId(0, 0)
                scrollView = getResourceId(1, 0)
            }.recycle()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        // This runs on every attach and creates a new behaviour each time, so the parent must be a
        // View and the layout params must be CoordinatorLayout params.
        super.onAttachedToWindow()

        (this.parent as View).let { container ->
            val bottomCornersSize = arrayOf(
                resources.getDimensionPixelSize(R.dimen.set_to_child_button_shadow_corners),
                resources.getDimensionPixelSize(R.dimen.set_to_child_button_corners),
                resources.getDimensionPixelSize(R.dimen.set_to_child_button_corners)
            )
            stickyHeaderBehaviour = StickyHeaderBehaviour(
                this,
                container.findViewById(scrollView),
                container.findViewById(anchorView),
                bottomCornersSize
            )
            (this.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                stickyHeaderBehaviour

            setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    this@ChildHomeButton.animatePress(event)
                    // Returning false leaves the event unconsumed, so normal click handling still
                    // runs after the press animation.
                    return false
                }
            })
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        refresh()
    }

    /**
     * Does nothing before the first attach, since the behaviour is still null.
     */
    fun refresh() {
        stickyHeaderBehaviour?.refresh()
    }
}
