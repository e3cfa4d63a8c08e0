/*
 * Holds the text and drawable shown on one intro pager page.
 */
package com.ixrovel.fisherprice.ui.dialog

import androidx.annotation.DrawableRes

data class IntroPage(
    val title: String,
    val description: String,
    @DrawableRes val imageResourceId: Int
)
