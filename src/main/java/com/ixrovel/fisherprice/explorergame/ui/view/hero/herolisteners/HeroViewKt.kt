/*
 * Hero constants; the idle timeout is four idle times, 1200 ms.
 */
@file:JvmName("HeroViewKt")

package com.ixrovel.fisherprice.explorergame.ui.view.hero.herolisteners

const val HERO_END_POSITION = 300f

const val HERO_IDLE_TIME = 300L

const val HERO_IDLE_TIMEOUT = HERO_IDLE_TIME * 4
