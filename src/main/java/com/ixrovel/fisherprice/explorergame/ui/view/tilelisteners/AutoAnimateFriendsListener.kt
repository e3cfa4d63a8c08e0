/*
 * Simulates a tap on the friend view of the first child whenever scrolling makes one of
 * friendsToAnimate the first visible position. Each position in friendsToAnimate fires at most
 * once per listener instance.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.explorergame.R

class AutoAnimateFriendsListener(
    private val layoutManager: LinearLayoutManager,
    private val friendsToAnimate: List<Int>
) : RecyclerView.OnScrollListener() {
    /**
     * Positions already clicked are never cleared.
     */
    private val alreadyClicked = mutableListOf<Int>()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition != RecyclerView.NO_POSITION && firstVisiblePosition in friendsToAnimate) {

            // Only once to avoid clicking on every scroll
            if (!alreadyClicked.contains(firstVisiblePosition)) {
                // If child 0 or its friend view is missing, nothing is clicked, but the position
                // still counts as handled.
                alreadyClicked.add(firstVisiblePosition)

                // Find interactive view and click
                layoutManager.getChildAt(0)
                    ?.findViewById<View>(R.id.friend)
                    ?.callOnClick()
            }
        }
    }
}
