/*
 * Shows the first-run intro pages full-screen in a swipeable ViewPager2. The Done button closes
 * the dialog, and onDismiss runs whenever the dialog is dismissed, by any route.
 */
package com.ixrovel.fisherprice.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.ixrovel.fisherprice.R

/**
 * First-run intro: the pages in a ViewPager2 through IntroPagesAdapter. onDismiss runs once the
 * dialog is closed.
 */
class IntroDialog(
    context: Context,
    private val items: List<IntroPage>,
    private val onDismiss: () -> Unit,
) : AlertDialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is widened to full screen before the content is set; the call is skipped if
        // the dialog has no window.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(R.layout.dialog_intro)

        // The !! makes a layout without introPager fail at once with an exception.
        findViewById<ViewPager2>(R.id.introPager)!!.adapter = IntroPagesAdapter().apply {
            items = this@IntroDialog.items
        }
        findViewById<View>(R.id.introDone)!!.setOnClickListener { dismiss() }
        // Runs for every dismissal, including back presses, not only the Done button.
        setOnDismissListener { onDismiss() }
    }
}
