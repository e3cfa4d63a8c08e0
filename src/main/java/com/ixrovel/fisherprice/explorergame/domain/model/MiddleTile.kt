/*
 * Pairs an optional middle-ground value with a friend for one tile.
 */
package com.ixrovel.fisherprice.explorergame.domain.model

data class MiddleTile(val middleGround: Int?, val friend: Friend) {
    companion object {
        val EMPTY = MiddleTile(null, Friend.EMPTY)
    }
}
