/*
 * Wires the foreground RecyclerView. setup attaches the given layout manager and a
 * ForegroundAdapter for the tiles. It also adds a DisableScrollOnDrag touch listener and a
 * LastFriendReachedListener, which shares the same layout manager. Each call adds further
 * listeners.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.foreground

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.explorergame.domain.model.Friend
import com.ixrovel.fisherprice.explorergame.domain.model.MiddleTile
import com.ixrovel.fisherprice.explorergame.ui.view.background.DisableScrollOnDrag
import com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners.LastFriendReachedListener

class MiddleGround(
    val screen : View,
    val foreground: RecyclerView,
    val layoutManager: LinearLayoutManager,
    val onFriendClick : (Friend) -> Unit,
    val onLastFriendReached : () -> Unit
) {

    fun setup(data: List<MiddleTile>) {
        foreground.layoutManager = layoutManager
        foreground.adapter = ForegroundAdapter(data, screen) { onFriendClick(it) }
        foreground.addOnItemTouchListener(DisableScrollOnDrag())
        foreground.addOnScrollListener(LastFriendReachedListener(layoutManager, onLastFriendReached))
    }
}
