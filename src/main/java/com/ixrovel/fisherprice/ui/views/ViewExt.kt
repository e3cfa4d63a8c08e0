/*
 * Connects HomerViewModel LiveData to callbacks, detects tablets through a boolean resource,
 * animates presses, centres horizontal lists, builds styled label text and looks up resource names
 * and ids. The observers are bound to a lifecycle owner, so callbacks stop once that owner is
 * destroyed. Each label styler first replaces the TextView text and then appends to it. Several
 * extensions have a @JvmName twin that takes the receiver as a plain parameter, which gives Java
 * callers a static method.
 */
package com.ixrovel.fisherprice.ui.views

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.HomerViewModel
import com.ixrovel.fisherprice.ui.UIEvent
import com.ixrovel.fisherprice.ui.UIState

fun Fragment.observeEvents(viewModel: HomerViewModel, callback: (UIEvent) -> Unit) {
    // viewLifecycleOwner ties the observer to the fragment's view, so this must be called after
    // the view exists, and events stop once the view is destroyed.
    viewModel.event.observe(viewLifecycleOwner, Observer { event ->
        callback(event)
    })
}

fun AppCompatActivity.observeStates(viewModel: HomerViewModel, callback: (UIState) -> Unit) {
    // The activity itself is the owner, so states arrive only while it is at least started.
    viewModel.states.observe(this, Observer { state ->
        callback(state)
    })
}

@JvmName("observeStatesOf")
fun observeStates(activity: AppCompatActivity, viewModel: HomerViewModel, callback: (UIState) -> Unit) =
    activity.observeStates(viewModel, callback)

fun Fragment.observeStates(viewModel: HomerViewModel, callback: (UIState) -> Unit) {
    viewModel.states.observe(viewLifecycleOwner, Observer { state ->
        callback(state)
    })
}

fun AppCompatActivity.isTablet(): Boolean = this.resources.getBoolean(R.bool.isTablet)

@JvmName("isTabletContext")
fun Context.isTablet(): Boolean = isTablet

@SuppressLint("SourceLockedOrientationActivity")
fun AppCompatActivity.lockPhoneOrientation() {
    // Only phones are forced to portrait; tablets keep their current orientation.
    if (!isTablet()) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

@JvmName("lockPhoneOrientationOf")
fun lockPhoneOrientation(activity: AppCompatActivity) = activity.lockPhoneOrientation()

/**
 * With the default 4 and a density of 2, the view drops 8 px on touch-down and rises 8 px on
 * release or cancel, each over 10 ms; other actions are ignored.
 */
fun View.animatePress(event: MotionEvent, dp: Int = 4) {
    when (event.action) {
        MotionEvent.ACTION_DOWN ->
            animate().yBy(dp.px).setDuration(10).start()
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
            animate().yBy((-dp).px).setDuration(10).start()
    }
}

/**
 * Divides by density, so 8 at density 2 gives 4.0.
 */
inline val Int.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Multiplies by density, so 4 at density 2.75 gives 11.0.
 */
inline val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

fun RecyclerView.smoothScrollToCenter(delay: Long = 300L) {
    postDelayed({
        // This is measured when the posted action runs, not at call time. A range of 1500 and a
        // width of 1000 give 500, and scrolling half of it, 250, centres content that starts at
        // the left edge.
        val xOffset = computeHorizontalScrollRange() - width
        // A negative offset means the content is narrower than the list, so nothing scrolls.
        if (xOffset >= 0) {
            smoothScrollBy(xOffset / 2, 0)
        }
    }, delay)
}

fun TextView.styleAsSignUpLabel() {
    text = context.getString(R.string.login_not_have_account)
    append(" ")
    SpannableString(context.getString(R.string.login_register)).apply {
        // Inside apply, append resolves to the TextView because SpannableString has no append, so
        // the bold part lands after the prefix and the space.
        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(this)
    }
}

fun TextView.styleAsLoginLabel() {
    text = context.getString(R.string.register_already_have_an_account)
    append(" ")
    SpannableString(context.getString(R.string.register_login)).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(this)
    }
}

fun TextView.styleAsSignInLabel() {
    // The styled string becomes the whole text first, so only it is underlined, bold and white;
    // the appended suffix stays plain.
    SpannableString(context.getString(R.string.register_already_sign_in)).let { s ->
        s.setSpan(UnderlineSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = s
    }
    append(" ")
    append(context.getString(R.string.register_sign_in_for_experience))
}

fun TextView.styleAsTermAndConditionsLabel(@StringRes stringResId: Int = R.string.terms_and_conditions_accept) {
    text = context.getString(stringResId)
    append(" ")
    SpannableString(context.getString(R.string.terms_and_conditions)).apply {
        setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(this)
    }
}



inline fun View.isVisible(isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

inline fun AppCompatActivity.secureScreen() =
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE)

inline fun AppCompatActivity.launchAppStore() {
    val packageName = getString(R.string.package_name)
    // The store app URI is tried first; if no activity handles it, the web URI with the same
    // package name is used instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.app_store_uri) + packageName)))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.app_store_web_uri) + packageName)))
    }
    // Reached only after one of the launches succeeds; if the web launch throws too, the activity
    // stays open.
    finish()
}

@JvmName("launchAppStoreFrom")
fun launchAppStore(activity: AppCompatActivity) = activity.launchAppStore()

fun Context.getResourceName(resId: Int): String =
    if (resId > 0) {
        resources.getResourceEntryName(resId)
    }
    else {
        ""
    }

fun Context.getRawResourceId(resourceFileName: String): Int? =
    if (resourceFileName.isEmpty()) null
    else this.resources.getIdentifier(resourceFileName, "raw", packageName)

/**
 * Empty names are not filtered here, and a missing drawable yields 0, not null.
 */
fun Context.getDrawableResourceId(resourceFileName: String): Int? =
    this.resources.getIdentifier(resourceFileName, "drawable", packageName)

@JvmName("getResourceNameIn")
fun getResourceName(context: Context, resId: Int): String = context.getResourceName(resId)
@JvmName("getRawResourceIdIn")
fun getRawResourceId(context: Context, resourceFileName: String): Int? = context.getRawResourceId(resourceFileName)
@JvmName("getDrawableResourceIdIn")
fun getDrawableResourceId(context: Context, resourceFileName: String): Int? =
    context.getDrawableResourceId(resourceFileName)

inline val Context.isTablet: Boolean get() = resources.getBoolean(R.bool.isTablet)
