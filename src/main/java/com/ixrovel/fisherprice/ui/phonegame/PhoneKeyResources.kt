package com.ixrovel.fisherprice.ui.phonegame

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneKeyResources(
        val keyBackgroundImage: String,
        val digitImage: String,
        val keyImage: String,
        val characterAnimation: String,
        val characterAnimationStartIntervals: List<Int>,
        val characterAnimationStopIntervals: List<Int>,
        val backgroundImage: String,
        val characterSound: String,
        val keySound: String,
        val characterIntroSound: String,
        val characterExitSound: String
) : Parcelable
