/*
 * Shows a full-screen, non-cancelable alert from a custom layout, with a title, a message, an
 * optional icon and one or two buttons. The secondary constructors resolve string resources
 * through the context and forward to the primary one. onCreate fills the layout and wires the
 * buttons, so the listeners chosen at construction decide which buttons appear. Every button
 * dismisses the dialog after running its callback.
 */
package com.ixrovel.fisherprice.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixrovel.fisherprice.R

/**
 * An icon of 0 hides the icon view. A non-null onCancelListener is what makes the secondary button
 * visible.
 */
class FPAlertDialog(
    context: Context,
    val title: String = "",
    val message: String = "",
    val icon: Int = R.drawable.ic_dialog_error,
    val onClickListener: (() -> Unit)? = null,
    val onCancelListener: (() -> Unit)? = null,
) : AlertDialog(context, R.style.DialogTheme) {

    constructor(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        icon: Int = R.drawable.ic_dialog_error,
        onClickListener: (() -> Unit)? = null,
        onCancelListener: (() -> Unit)? = null,
    ) : this(
        context,
        context.getString(titleRes),
        context.getString(messageRes),
        icon,
        onClickListener,
        onCancelListener
    )

    constructor(
        context: Context,
        @StringRes titleRes: Int,
        messageStr: String,
        icon: Int = R.drawable.ic_dialog_error,
        onClickListener: (() -> Unit)? = null,
        onCancelListener: (() -> Unit)? = null,
    ) : this(
        context,
        context.getString(titleRes),
        messageStr,
        icon,
        onClickListener,
        onCancelListener
    )

    /**
     * Hides the close view so the dialog can only be left through its buttons. It looks the view
     * up in the layout set by onCreate, so call it once the dialog has been created.
     */
    fun forceDialog() {
        findViewById<ImageView>(R.id.alert_dialog_close)!!.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window to fill the screen in both directions.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(R.layout.view_alert_dialog)

        if (icon != 0) {
            findViewById<ImageView>(R.id.alert_dialog_icon)!!
                .setImageDrawable(ContextCompat.getDrawable(context, icon))
        } else {
            findViewById<ImageView>(R.id.alert_dialog_icon)!!.visibility = View.GONE
        }

        findViewById<TextView>(R.id.alert_dialog_title)!!.text = title
        findViewById<TextView>(R.id.alert_dialog_message)!!.text = message

        findViewById<TextView>(R.id.btnSecondary)!!.run {
            visibility = if (onCancelListener == null) View.GONE else View.VISIBLE
        }

        // Closing acts as the secondary action when it is shown, otherwise as the primary one
        findViewById<ImageView>(R.id.alert_dialog_close)!!.setOnClickListener {
            findViewById<TextView>(R.id.btnSecondary)!!.run {
                if (visibility == View.VISIBLE) {
                    onCancelListener?.invoke()
                } else {
                    onClickListener?.invoke()
                }
            }

            dismiss()
        }

        findViewById<TextView>(R.id.btnPrimary)!!.setOnClickListener {
            onClickListener?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.btnSecondary)!!.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }

        // Back presses and outside touches do not dismiss the dialog, so only the buttons and the
        // close view can end it.
        setCancelable(false)
    }
}
