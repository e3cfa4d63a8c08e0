/*
 * Builds the app's preset FPAlertDialog instances from an Activity or Fragment, pairing fixed
 * title and message string resources with optional callbacks. Each function only constructs the
 * dialog, and the caller must show it. The Fragment variants use requireContext, so they throw if
 * the fragment is not attached.
 */
package com.ixrovel.fisherprice.ui.dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixrovel.fisherprice.R

/**
 * Passing 0 as the icon makes FPAlertDialog hide its icon view. With no cancel listener there is
 * no secondary button, so both the primary button and the close view run onClick.
 */
fun Activity.getAppConfigExpiredAlert(onClick: () -> Unit): FPAlertDialog {
    return FPAlertDialog(
        this,
        R.string.dialog_app_expired_title,
        R.string.dialog_app_expired_text,
        0,
        onClickListener = {
            onClick()
        }
    )
}

@JvmName("getAppConfigExpiredAlertFor")
fun getAppConfigExpiredAlert(activity: Activity, onClick: () -> Unit) = activity.getAppConfigExpiredAlert(onClick)

@JvmName("getOfflineAlertFor")
fun getOfflineAlert(activity: Activity) = activity.getOfflineAlert()

@JvmName("getOfflineAlertForFragment")
fun getOfflineAlert(fragment: Fragment) = fragment.getOfflineAlert()

fun Activity.getOfflineAlert(): FPAlertDialog {
    return FPAlertDialog(this, R.string.dialog_offline_title, R.string.dialog_offline_message)
}

fun Fragment.getOfflineAlert(): FPAlertDialog {
    return FPAlertDialog(requireContext(), R.string.dialog_offline_title, R.string.dialog_offline_message)
}

fun Activity.getAudioErrorAlert(onClick: () -> Unit): FPAlertDialog {
    return FPAlertDialog(
        this,
        R.string.dialog_audio_error_title,
        R.string.dialog_audio_error_message,
        onClickListener = {
            onClick()
        }
    )
}

fun Fragment.getRegisterErrorAlert(message: String): FPAlertDialog {
    return FPAlertDialog(
        requireContext(),
        R.string.dialog_registerError_title,
        message
    )
}

fun Fragment.getLoginErrorAlert(message: String): FPAlertDialog {
    return FPAlertDialog(
        requireContext(),
        R.string.dialog_loginError_title,
        message
    )
}

/**
 * If listener is null, the primary button and the close view only dismiss the dialog.
 */
fun Fragment.getInvalidUserNameErrorAlert(message: String, listener: (() -> Unit)? = null): FPAlertDialog {
    return FPAlertDialog(
        requireContext(),
        R.string.dialog_registerError_title,
        message,
        onClickListener = listener
    )
}

/**
 * The empty cancel lambda is non-null, so the secondary button appears. That button and the close
 * view then just dismiss the dialog, and only the primary button runs onClick.
 */
fun Fragment.getLoseChangesAlert(onClick: () -> Unit): FPAlertDialog {
    return FPAlertDialog(
        requireContext(),
        R.string.profile_edit_lose_changes_title,
        R.string.profile_edit_lose_changes_message,
        onClickListener = {
            onClick()
        },
        onCancelListener = { }
    )
}

fun Fragment.getLogoutAlert(onClick: () -> Unit): FPAlertDialog {
    return FPAlertDialog(
        requireContext(),
        R.string.settings_logout_modal_title,
        R.string.settings_logout_modal_message,
        onClickListener = {
            onClick()
        },
        onCancelListener = { }
    )
}
