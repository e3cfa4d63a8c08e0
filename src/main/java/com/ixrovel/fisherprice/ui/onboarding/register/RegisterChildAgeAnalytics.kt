/*
 * Builds analytics events for the child-birthdate onboarding step: a screen view, a sign-in tap
 * tagged with this screen's name, and a birthdate submission carrying the child's age derived from
 * the shared onboarding model.
 */
package com.ixrovel.fisherprice.ui.onboarding.register

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.screen.OnboardingChildBirthdateSetup
import com.ixrovel.fisherprice.analytics.event.state.ChildBirthdateSubmitted
import com.ixrovel.fisherprice.analytics.event.state.SignInTapped
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class RegisterChildAgeAnalytics(
    private val model: OnboardingModel
) {

    fun screenDisplayed(): HomerEvent = OnboardingChildBirthdateSetup()

    fun onSignIn(): HomerEvent = SignInTapped("onboarding_child_birthdate_setup")

    fun childBirthdateSubmitted(): HomerEvent {
        val birthdayCalendar = GregorianCalendar()
        // Throws if no birthday is stored in the form data yet, so call this only after one has
        // been set.
        birthdayCalendar.time = model.formData.childBirthday!!

        val nowCalendar = GregorianCalendar()
        nowCalendar.time = Date()

        val yearDiff = nowCalendar.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR)
        val monthDiff = nowCalendar.get(Calendar.MONTH) - birthdayCalendar.get(Calendar.MONTH)

        // Only whole months count and days are ignored: for a child born in November 2020, in
        // March 2023 this gives 3 + (2 - 10) / 12.0 ≈ 2.33.
        val exactAge = yearDiff + monthDiff / 12.0
        // Truncated toward zero, so 2.33 becomes 2.
        val detailedAge = exactAge.toInt()

        return ChildBirthdateSubmitted(
            "",
            detailedAge,
            exactAge,
            detailedAge
        )
    }

}
