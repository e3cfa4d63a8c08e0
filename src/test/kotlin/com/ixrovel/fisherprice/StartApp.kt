package com.ixrovel.fisherprice

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app under Robolectric from its manifest with the stand-in
 * servers, sends the launcher intent and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun start() {
        val landing = AppStart.open(AppStart.launcherIntent()).get()
        AppStart.networkAvailable()
        println("SCREEN ${landing.javaClass.name}: ${AppStart.visibleTexts(landing)}")
        val next = AppStart.nextStartedActivity() ?: return println("no other screen was opened")
        val reached = AppStart.open(next).get()
        println("SCREEN ${reached.javaClass.name}: ${AppStart.visibleTexts(reached)}")
    }
}
