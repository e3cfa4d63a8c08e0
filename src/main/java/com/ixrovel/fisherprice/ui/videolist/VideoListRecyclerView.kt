/*
 * Shows learning-objective videos as a single list on phones and as a grid on tablets, with three
 * columns in landscape and two otherwise. setVideos turns the list into adapter entries and stores
 * the click callback. The adapter's lambda reads that callback at click time. In a grid, headers
 * fill a whole row while each video fills one cell.
 */
package com.ixrovel.fisherprice.ui.videolist

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiList
import com.ixrovel.fisherprice.ui.views.isTablet

class VideoListRecyclerView : RecyclerView {

    /**
     * The lambda reads clickListener when a click happens, so a listener set later by setVideos
     * still takes effect.
     */
    private val videoAdapter = VideoListAdapter { video, position ->
        clickListener?.invoke(video, position)
    }
    var clickListener: ((VideoListEntry.Video, Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val orientation = resources.configuration.orientation

        // The layout is picked only in the constructors, so a new orientation changes the column
        // count only when the view is created again.
        val layoutManager = if (context.isTablet) {
            GridLayoutManager(context, if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2)
        } else {
            LinearLayoutManager(context)
        }

        this.layoutManager = layoutManager

        adapter = videoAdapter
        if (layoutManager is GridLayoutManager) {
            // A header takes spanCount cells, for example 3 in landscape, so it always sits on its
            // own row, while each video takes 1.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (videoAdapter.getVideoItem(position) is VideoListEntry.Header) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun setVideos(learningObjectiveList: LearningObjectiveUiList, videoClicked: ((VideoListEntry.Video, Int) -> Unit)? = null) {
        videoAdapter.submitList(learningObjectiveList.toAdapterEntries())

        // Calling setVideos without a callback sets the listener to null and drops any earlier
        // one.
        clickListener = videoClicked
    }
}
