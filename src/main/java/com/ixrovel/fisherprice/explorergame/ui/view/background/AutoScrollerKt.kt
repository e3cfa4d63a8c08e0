/*
 * Default pixel step per tick and the ten-minute timer length for AutoScroller.
 */
@file:JvmName("AutoScrollerKt")

package com.ixrovel.fisherprice.explorergame.ui.view.background

internal const val DEFAULT_SCROLL_SPEED = 20
internal const val SCROLL_TIME = 1000L * 60L * 10 // Valid for 10 minutes
