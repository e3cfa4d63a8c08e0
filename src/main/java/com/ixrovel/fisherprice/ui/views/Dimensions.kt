package com.ixrovel.fisherprice.ui.views

/**
 * dp to pixels at the system density, as Int.px.
 */
fun getPx(dp: Int): Float = dp.px
