package com.ixrovel.fisherprice.explorergame.ui.view.tilelisteners

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.explorergame.R

class LastFriendReachedListener(
    private val layoutManager: LinearLayoutManager,
    private val onLastFriendReached: () -> Unit,
) : RecyclerView.OnScrollListener() {
    /**
     * Fixed at construction, so items added later are not seen.
     */
    private val lastItemIndex: Int = layoutManager.itemCount - 1

    private var didReachLastFriend = false

    /**
     * Cached after the first layout, so later size changes are not reflected.
     */
    private var lastFriendPositionX: Int? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only trigger once
        if (didReachLastFriend) {
            return
        }

        // Trigger from last item
        // Check if last friend is visible and on screen
        if (layoutManager.findLastVisibleItemPosition() == lastItemIndex) {
            // Use last tile friend position
            (layoutManager.findViewByPosition(lastItemIndex) as? ConstraintLayout)?.also { lastItemView ->

                // Store it on first call only
                if (lastFriendPositionX == null) {
                    val lastItemFriend: ImageView = lastItemView.findViewById(R.id.friend)

                    // Compute the friend's global position from its offset inside its tile
                    lastFriendPositionX = (lastItemFriend.left) + (lastItemView.width * (layoutManager.itemCount - 2))
                }

                // Check if we reached friend position
                if (lastFriendPositionX?.let { friendPosition ->
                        (recyclerView.computeHorizontalScrollOffset()) >= friendPosition
                    } == true) {
                    didReachLastFriend = true
                    onLastFriendReached()
                }
            }
        }
    }
}
