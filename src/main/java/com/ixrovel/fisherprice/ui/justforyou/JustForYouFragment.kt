/*
 * Runs the parent-facing "Just for you" screen. It shows a list of CMS category items and turns
 * each view-model state into a UI change or a move to another activity. onViewCreated first
 * registers the state observer, then sets the title texts and the child-home button, and only then
 * calls getItems. Every state the load produces therefore reaches the observer. When the child
 * gate activity returns success for this fragment's request code, the view model's conversion
 * funnel is launched.
 */
package com.ixrovel.fisherprice.ui.justforyou

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovel.audioplayer.AudioPlayer
import com.ixrovel.audioplayer.SoundEffect
import com.ixrovel.audioplayer.playUiSound
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.LoadingState
import com.ixrovel.fisherprice.ui.OfflineState
import com.ixrovel.fisherprice.ui.childgate.ChildGateActivity
import com.ixrovel.fisherprice.ui.childhome.ChildHomeActivity
import com.ixrovel.fisherprice.ui.cmscategory.CmsCategoryAdapter
import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog
import com.ixrovel.fisherprice.ui.dialog.getOfflineAlert
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.DataError
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.JustForYouData
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.OpenAudio
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.OpenInChildHome
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.OpenUpsellLink
import com.ixrovel.fisherprice.ui.justforyou.JustForYouViewState.StartChildGate
import com.ixrovel.fisherprice.ui.media.audio.AudioActivity
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem.Header
import com.ixrovel.fisherprice.ui.models.cms.CmsCategoryItem.ParentTip
import com.ixrovel.fisherprice.ui.views.getRawResourceId
import com.ixrovel.fisherprice.ui.views.isTablet
import com.ixrovel.fisherprice.ui.views.observeStates
import com.ixrovel.fisherprice.ui.webview.WebViewActivity
import kotlinx.android.synthetic.main.fragment_just_for_you.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JustForYouFragment :
    Fragment(R.layout.fragment_just_for_you) {

    /**
     * The view model receives input through itemClicked, childModeTapped, getItems and
     * launchConversionFunnel, and sends its output as the states handled in onViewCreated.
     */
    val viewModel: JustForYouViewModel by viewModel()
    private val audioPlayer: AudioPlayer by inject()
    /**
     * Created lazily once, so every JustForYouData state reuses this same adapter instance. Each
     * tap is passed to the view model with its adapter position.
     */
    val adapter: CmsCategoryAdapter by lazy { CmsCategoryAdapter { item, pos -> viewModel.itemClicked(item, pos) } }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the gate launched with REQUEST_CHILD_GATE_PURCHASE continues to
        // the funnel. A cancelled gate or any other request code does nothing here.
        if (requestCode == REQUEST_CHILD_GATE_PURCHASE && resultCode == Activity.RESULT_OK) {
            viewModel.launchConversionFunnel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OfflineState shows the alert but leaves the loading indicator as it was. DataError hides
        // only loadingState, so loadingBackground stays visible.
        observeStates(viewModel) { state ->
            when (state) {
                is LoadingState -> {
                    requireView().loadingState.visibility = View.VISIBLE
                }
                is OfflineState -> {
                    getOfflineAlert().show()
                }
                is DataError -> {
                    requireView().loadingState.visibility = View.GONE
                    FPAlertDialog(
                        requireContext(),
                        R.string.video_list_error_dialog_title,
                        R.string.video_list_error_dialog_message
                    ).show()
                }
                is JustForYouData -> {
                    val orientation = resources.configuration.orientation
                    // Tablets get a grid with 3 columns in landscape and 2 in portrait. Phones get
                    // a single-column list.
                    val manager = if (requireContext().isTablet()) {
                        GridLayoutManager(context, if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2)
                    } else {
                        LinearLayoutManager(context)
                    }

                    requireView().recyclerYourItems.layoutManager = manager
                    if (manager is GridLayoutManager) {
                        // Headers and parent tips span the full row
                        manager.spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                // In a 3-span landscape grid, a Header or ParentTip takes all 3
                                // spans, while every other item takes 1, so three of them fit in a
                                // row.
                                override fun getSpanSize(position: Int): Int {
                                    return when (adapter.getCategoryItem(position)) {
                                        is Header -> {
                                            manager.spanCount
                                        }
                                        is ParentTip -> {
                                            manager.spanCount
                                        }
                                        else -> {
                                            1
                                        }
                                    }
                                }
                            }
                    }

                    // The adapter is assigned again on each data state, together with a freshly
                    // built layout manager. The adapter instance stays the same.
                    requireView().recyclerYourItems.adapter = adapter
                    adapter.setCategories(state.data)

                    // Both loading views are hidden only after the data is bound to the list.
                    requireView().loadingBackground.visibility = View.GONE
                    requireView().loadingState.visibility = View.GONE
                }
                is OpenInChildHome -> {
                    startActivity(ChildHomeActivity.getIntent(requireContext(), autoPlay = true))
                }
                is StartChildGate -> {
                    // Its result comes back through onActivityResult under this request code.
                    startActivityForResult(Intent(requireContext(), ChildGateActivity::class.java), REQUEST_CHILD_GATE_PURCHASE)
                }
                is OpenAudio -> {
                    startActivity(
                        AudioActivity.getIntent(
                            context = requireContext(),
                            songTitle = state.title,
                            remoteImageUrl = state.image?.toString(),
                            audioResource = context?.getRawResourceId(state.audioResource),
                            audioUrl = state.audioUrl
                        )
                    )
                }
                is OpenUpsellLink -> {
                    startActivity(WebViewActivity.getIntent(requireContext(), state.uri.toString()))
                }
            }
        }

        requireView().parentName.text = getString(R.string.just_for_you_title)
        requireView().parentSubtitle.text = getString(R.string.just_for_you_subtitle)

        requireView().btnChildHome.lifecycleOwner = viewLifecycleOwner
        requireView().btnChildHome.setOnClickListener {
            viewModel.childModeTapped()
            audioPlayer.playUiSound(requireContext(), SoundEffect.CHILD_HOME_BUTTON)
            // Unlike OpenInChildHome, this opens child home without autoplay; the child home reports
            // the child-mode button's content_opened ("Switch to Child View").
            startActivity(ChildHomeActivity.getIntent(requireContext(), contentOpenedChildMode = true))
        }

        // Called after the observer is registered, so the loading and data states it triggers are
        // not missed.
        viewModel.getItems()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise a return from the child gate.
         */
        private const val REQUEST_CHILD_GATE_PURCHASE = 696
    }
}
