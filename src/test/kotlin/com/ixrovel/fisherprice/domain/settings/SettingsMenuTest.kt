package com.ixrovel.fisherprice.domain.settings

import android.app.Application
import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.fisherprice.ui.models.ScreenName
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry
import com.ixrovel.fisherprice.ui.models.SettingsUiEntry.Action
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsMenuTest {

    private val resources = object : ResourceProvider {
        val app = RuntimeEnvironment.getApplication()
        override fun getRawResourceId(fileName: String) = 0
        override fun getDrawableResourceId(fileName: String) =
            app.resources.getIdentifier(fileName, "drawable", app.packageName)
        override fun getResourceName(resId: Int) = ""
        override val homerAssetSize = HomerAssetSize.X1
        override val appVersion: String? = "6.1.0"
        override val deviceFormFactor = "phone"
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Test
    fun menuFromAssetsHasSectionsDividersGatesAndVersionLast() = runBlocking {
        val model = SettingsModel(
            resources, LocalSettingsRepository(RuntimeEnvironment.getApplication()),
            unused(), unused(), AnalyticsManager
        )
        val entries = model.getSettings(false)

        val headers = entries.filterIsInstance<SettingsUiEntry.SectionHeader>().map { it.headerText }
        assertEquals(listOf("Account", "Help", "Legal"), headers)
        assertEquals(2, entries.count { it == SettingsUiEntry.Divider })
        val items = entries.filterIsInstance<SettingsUiEntry.SettingsMenuItem>()
        val tips = items.first { it.title == "Media tips" }
        assertEquals(Action.Screen(ScreenName.MEDIA_TIPS), tips.action)
        assertTrue(tips.image!! > 0)
        assertTrue(items.first { it.action is Action.Email }.ageGate)
        assertEquals(Action.Html("privacy_policy.html"), items.first { it.title == "Privacy policy" }.action)
        assertEquals(SettingsUiEntry.AppVersion("6.1.0"), entries.last())

        val anonymous = model.getSettings(true).filterIsInstance<SettingsUiEntry.SettingsMenuItem>()
        assertEquals(Action.Screen(ScreenName.SIGN_UP), anonymous.first().action)
    }
}
