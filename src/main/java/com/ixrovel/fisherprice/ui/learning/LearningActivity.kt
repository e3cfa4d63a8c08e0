/*
 * Shows the videos for a learning objective passed in the launch intent. The activity registers a
 * state observer on its view model first, then asks the view model to load videos at the end of
 * onCreate. Each state the view model emits becomes one view change: a spinner, the video list, an
 * error dialog, navigation to the child home screen or an offline alert. Clicking a video goes
 * back to the view model, which may answer with a navigation state.
 */
package com.ixrovel.fisherprice.ui.learning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.LoadingState
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.models.LearningObjectiveUiItem
import com.ixrovel.fisherprice.ui.videolist.VideoListRecyclerView
import com.ixrovel.fisherprice.ui.videolist.VideoListViewState
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation
import com.ixrovel.fisherprice.ui.views.observeStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningActivity : AppCompatActivity(R.layout.activity_learning) {

    val viewModel by viewModel<LearningViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPhoneOrientation()
        // The when is a statement, so any state type not listed here is ignored.
        observeStates(viewModel) { state ->
            when (state) {
                is LoadingState -> {
                    findViewById<ProgressBar>(R.id.loadingState).visibility = View.VISIBLE
                }
                is VideoListViewState.VideoList -> {
                    findViewById<ProgressBar>(R.id.loadingState).visibility = View.GONE
                    findViewById<VideoListRecyclerView>(R.id.recyclerVideos).visibility = View.VISIBLE
                    // Each click passes the clicked entry and its position to the view model,
                    // which saves it and then may emit OpenInChildHome.
                    findViewById<VideoListRecyclerView>(R.id.recyclerVideos).setVideos(state.videos) { video, position ->
                        viewModel.videoClicked(
                            video,
                            position
                        )
                    }
                }
                is VideoListViewState.MissingLearningObjective -> {
                    findViewById<ProgressBar>(R.id.loadingState).visibility = View.GONE
                    // Dismissing the dialog through its click listener finishes this screen.
                    FPAlertDialog(
                        this,
                        getString(R.string.video_list_error_dialog_title),
                        getString(R.string.video_list_error_dialog_message),
                        onClickListener = { finish() }).show()
                }
                is VideoListViewState.OpenInChildHome -> {
                    // This activity is not finished here, so it stays on the back stack behind the
                    // child home screen.
                    startActivity(ChildHomeActivity.getIntent(this, true))
                }
                is OfflineState -> {
                    getOfflineAlert().show()
                }
            }
        }

        // The value is passed to getVideos even when the intent or the extra is missing, and a
        // null item then becomes MissingLearningObjective unless the device is offline.
        intent?.getParcelableExtra<LearningObjectiveUiItem>("activity_item").also(viewModel::getVideos)
    }

    companion object {
        /**
         * Writes the item under the same "activity_item" key that onCreate reads, so the two keys
         * must stay identical.
         */
        fun getIntent(context: Context, learningObjectiveItem: LearningObjectiveUiItem) =
            Intent(context, LearningActivity::class.java).apply {
                putExtra("activity_item", learningObjectiveItem)
            }
    }
}
