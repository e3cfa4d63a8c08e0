/*
 * Holds the key under which the explorer game mode is passed.
 */
@file:JvmName("GameModeKt")

package com.ixrovel.fisherprice.explorergame

const val GAME_MODE_KEY = "game_mode"
