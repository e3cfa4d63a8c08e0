/*
 * Starts the app under Robolectric with the StandIns rule and checks what a start gives. Each
 * definition in Koin's root scope resolves. The launcher sends a user with no account to
 * onboarding on the child registration screen, and only once. A registered user lands on the home
 * screen.
 */
package com.ixrovel.fisherprice

import com.ixrovel.fisherprice.ui.models.ScreenName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun everyKoinDefinitionResolvesAfterTheAppStarts() {
        val scope = GlobalContext.get().koin.rootScope
        // Each definition is fetched by its primary type and qualifier, so one that cannot be
        // built fails the test, and the assertion message names it.
        scope.beanRegistry.getAllDefinitions().forEach { definition ->
            assertNotNull(definition.toString(), scope.get<Any>(definition.primaryType, definition.qualifier, null))
        }
    }

    @Test
    fun launcherRoutesANewUserToChildRegistration() {
        AppStart.open(AppStart.launcherIntent())
        AppStart.networkAvailable()
        val next = AppStart.nextStartedActivity()!!
        assertEquals("com.ixrovel.fisherprice.ui.onboarding.OnboardingActivity", next.component!!.className)
        assertEquals(ScreenName.CHILD_REGISTER, next.getSerializableExtra("screen_name"))
        // the network coming back does not route a second time
        AppStart.networkAvailable()
        assertNull(AppStart.nextStartedActivity(Duration.ofSeconds(10)))
    }

    @Test
    fun launcherOpensHomeForARegisteredUser() {
        val home = AppStart.startSignedIn().get()
        assertEquals("com.ixrovel.fisherprice.ui.home.HomeActivity", home.javaClass.name)
    }
}
