package com.ixrovel.fisherprice.ui.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.domain.datastore.DataStore
import com.ixrovel.fisherprice.ui.dialog.IntroDialog
import com.ixrovel.fisherprice.ui.onboarding.register.OnboardingViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTestApp::class)
class IntroDialogTest {

    @Test
    fun firstRunShowsTheIntroPagesAndClosingItRecordsTheFirstRun() {
        val koin = GlobalContext.get().koin
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // What OnboardingActivity does: init() posts the intro on first run, the dialog's close calls setFirstRun()
        val viewModel = koin.get<OnboardingViewModel>()
        viewModel.init()
        val pages = (viewModel.states.value as OnboardingViewState.ShowIntroDialog).items
        assertEquals(3, pages.size)

        val dialog = IntroDialog(host, pages) { viewModel.setFirstRun() }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, dialog.findViewById<ViewPager2>(R.id.introPager)!!.adapter!!.itemCount)
        assertEquals(pages[0].title, dialog.findViewById<TextView>(R.id.page_title)!!.text)

        dialog.findViewById<TextView>(R.id.introDone)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(viewModel.states.value is OnboardingViewState.Idle)
        assertFalse(koin.get<DataStore>().isFirstRun())
    }
}
