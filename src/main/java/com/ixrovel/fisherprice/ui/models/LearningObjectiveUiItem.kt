/*
 * Parcelable learning objective holding a title, action label, icon and manuscript id, so it can
 * travel in a Bundle or Intent.
 */
package com.ixrovel.fisherprice.ui.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LearningObjectiveUiItem(
    val title: String,
    val actionTitle: String,
    @DrawableRes val iconResource: Int,
    val iconUrl: String? = null,
    val manuscriptId: String
): Parcelable
