/*
 * Calls onEnd on the first scroll event where the last adapter item is fully visible, and only
 * that once.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DetectEndTileListener(
    private val layoutManager: LinearLayoutManager,
    private val onEnd: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var onEndTriggered = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With an empty adapter, both sides equal -1, which is RecyclerView.NO_POSITION, so onEnd
        // still fires once.
        if (!onEndTriggered && (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1)) {
            onEndTriggered = true

            onEnd.invoke()
        }
    }

}
