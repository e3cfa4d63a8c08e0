/*
 * Distinguishes automatic from manual play in the explorer game.
 */
package com.ixrovel.fisherprice.explorergame

enum class GameMode {
    AUTOMATIC,
    MANUAL
}
