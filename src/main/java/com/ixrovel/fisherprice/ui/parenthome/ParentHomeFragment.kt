/*
 * Shows the parent home screen, turning view states from ParentHomeViewModel into four lists
 * (audio carousel, recently played, learning activities, suggestions) plus a greeting, and turning
 * one-off view events into activity launches or an offline alert. Each list's click callback goes
 * back to the view model, which answers with an event. Observers are attached in onViewCreated,
 * which runs before onResume, so they are in place before setupUi first runs.
 */
package com.ixrovel.fisherprice.ui.parenthome

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.OfflineEvent
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.cmscategory.CmsCategoryAdapter
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.learning.LearningActivity
import com.ixrovel.fisherprice.ui.media.audio.AudioActivity
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem
import com.ixrovel.fisherprice.ui.views.isTablet
import com.ixrovel.fisherprice.ui.views.observeEvents
import com.ixrovel.fisherprice.ui.views.observeStates
import kotlinx.android.synthetic.main.fragment_parent_home.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParentHomeFragment : Fragment(R.layout.fragment_parent_home) {

    val viewModel: ParentHomeViewModel by viewModel()

    private val audioPlayer: AudioPlayer by inject<AudioPlayer>()

    /**
     * One lazily built adapter is reused for every SuggestionUnit state, with its contents swapped
     * by setSuggestions; the other lists get a fresh adapter per state. The span lookup below also
     * reads items from this same instance.
     */
    val suggestionAdapter by lazy {
        CmsCategoryAdapter(
            itemClicked = { item, position ->
                viewModel.suggestionItemClicked(item, position)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first, so states can arrive again
        // and rebuild the lists.
        viewModel.setupUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeStates(viewModel) {
            when (it) {
                is ParentHomeViewState.AudioCarouselItems -> {
                    // A new adapter replaces the previous one on each AudioCarouselItems state, so
                    // the list always shows exactly the latest items.
                    val adapter = AudioItemAdapter(it.items) { item, position ->
                        viewModel.audioItemClicked(item, position)
                    }
                    recyclerAudio.adapter = adapter
                    btnChildHome.refresh()
                    // Turning off nested scrolling stops this list from dispatching nested scroll
                    // events to a scrolling parent, so its gestures are not passed on as nested
                    // scrolls.
                    ViewCompat.setNestedScrollingEnabled(recyclerAudio, false)
                }

                is ParentHomeViewState.RecentlyPlayedItems -> {
                    recentlyPlayedTitle.visibility = View.VISIBLE
                    recyclerRecents.visibility = View.VISIBLE
                    val adapter = RecentItemAdapter(it.items) { item, position ->
                        viewModel.recentItemClicked(item, position)
                    }
                    recyclerRecents.adapter = adapter
                    btnChildHome.refresh()
                    ViewCompat.setNestedScrollingEnabled(recyclerRecents, false)
                }

                is ParentHomeViewState.HideRecentlyPlayed -> {
                    recentlyPlayedTitle.visibility = View.GONE
                    recyclerRecents.visibility = View.GONE
                }

                is ParentHomeViewState.LearningActivityItems -> {
                    learningTitle.visibility = View.VISIBLE
                    recyclerLearning.visibility = View.VISIBLE
                    val adapter = ActivityItemAdapter(it.learningItems) { item, position ->
                        viewModel.learningActivityClicked(item, position)
                    }
                    recyclerLearning.adapter = adapter
                }

                is ParentHomeViewState.HideLearningActivityItems -> {
                    learningTitle.visibility = View.GONE
                    recyclerLearning.visibility = View.GONE
                }

                is ParentHomeViewState.SuggestionUnit -> {
                    val categoryList = it.categoryList
                    // Only a null list hides the section; an empty list leaves it visible with no
                    // rows.
                    recyclerSuggestionUnit.visibility =
                        if (categoryList != null) View.VISIBLE else View.GONE

                    categoryList?.let {
                        val orientation = resources.configuration.orientation
                        // Phones get a single-column list, while tablets get a grid whose column
                        // count comes from the current orientation.
                        val layoutManager = if (requireContext().isTablet()) {
                            // For example, a landscape tablet gets 3 columns, so a header spans
                            // all 3 and an ordinary item takes 1 of them; portrait gives 2.
                            GridLayoutManager(context, if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2).apply {
                                // Headers and parent tips take the whole row
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        // The lookup runs at layout time, so it sees whatever
                                        // items setSuggestions most recently gave the adapter.
                                        val item = suggestionAdapter.getCategoryItem(position)
                                        return when (item) {
                                            is CmsCategoryItem.ParentTip -> spanCount
                                            is CmsCategoryItem.Header -> spanCount
                                            else -> 1
                                        }
                                    }
                                }
                            }
                        } else {
                            LinearLayoutManager(context)
                        }
                        // The layout manager is rebuilt on each state, so the column count follows
                        // the orientation at the moment the state arrives.
                        recyclerSuggestionUnit.layoutManager = layoutManager
                        recyclerSuggestionUnit.adapter = suggestionAdapter
                        suggestionAdapter.setSuggestions(categoryList)
                    }

                    btnChildHome.refresh()
                    ViewCompat.setNestedScrollingEnabled(recyclerSuggestionUnit, false)
                }

                is ParentHomeViewState.ParentName -> {
                    // A null, empty or whitespace-only name such as "  " falls back to the
                    // R.string.parent text before it goes into the greeting format.
                    val name = it.parentName.takeIf { !it.isNullOrBlank() } ?: getString(R.string.parent)
                    parentName.text = getString(R.string.parent_greeting, name)
                }
            }
        }

        // Events are handled once each as they come and launch screens, unlike states, which
        // redraw the views.
        observeEvents(viewModel) { event ->
            when (event) {
                is ParentHomeViewEvent.PlayAudio -> {
                    val audio = event
                    startActivity(
                        AudioActivity.getIntent(
                            requireContext(),
                            songTitle = audio.name,
                            localImageResource = audio.localImage,
                            remoteImageUrl = audio.remoteImage,
                            audioResource = audio.audioResource,
                            audioUrl = audio.audioUrl
                        )
                    )
                }

                is ParentHomeViewEvent.OpenInChildHome -> {
                    // Opening from a chosen item asks the child home to start playback at once.
                    startActivity(ChildHomeActivity.getIntent(requireContext(), autoPlay = true))
                }

                is ParentHomeViewEvent.LearningActivity -> {
                    startActivity(LearningActivity.getIntent(requireContext(), event.objectiveUiItem))
                }

                is OfflineEvent -> {
                    // The alert is built from this fragment and shown each time an OfflineEvent
                    // arrives.
                    getOfflineAlert(this).show()
                }
            }
        }

        // The button gets the view's lifecycle rather than the fragment's, so it is tied to the
        // view that owns it.
        btnChildHome.lifecycleOwner = viewLifecycleOwner
        // Unlike OpenInChildHome, this launch does not autoplay; it has the child home report the
        // child-mode button's content_opened ("Switch to Child View").
        btnChildHome.setOnClickListener {
            // The view model is told about the tap first, then the sound plays and the child home
            // starts.
            viewModel.childModeTapped()

            audioPlayer.playUiSound(requireContext(), SoundEffect.CHILD_HOME_BUTTON)
            startActivity(ChildHomeActivity.getIntent(requireContext(), contentOpenedChildMode = true))
        }
    }
}
