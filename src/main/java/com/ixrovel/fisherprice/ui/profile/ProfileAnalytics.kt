/*
 * Builds a ProfileEdited analytics event by comparing a saved snapshot of the form with the
 * onboarding model's current form data. navigationCrumb must be called before profileEdited, or
 * profileEdited throws IllegalStateException.
 */
package com.ixrovel.fisherprice.ui.profile

import com.ixrovel.analytics.HomerEvent
import com.ixrovel.fisherprice.analytics.event.state.ProfileEdited
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData

class ProfileAnalytics(private val onboardingModel: OnboardingModel) {

	/**
	 * This snapshot is replaced on each navigationCrumb call.
	 */
	private var initialFormData: RegistrationFormData? = null

	fun navigationCrumb(formData: RegistrationFormData) {
		initialFormData = formData
	}

	fun profileEdited(): HomerEvent {
		val initialFormData = this.initialFormData
			?: throw IllegalStateException("There is not initial state of form date")

		val currentFormData = onboardingModel.formData
		// Each flag is true when the value differs by equals. For example, the same email before
		// and after gives false.
		val emailChanged = initialFormData.email != currentFormData.email
		val passwordChanged = initialFormData.password != currentFormData.password
		val childBirthdayChanged = initialFormData.childBirthday != currentFormData.childBirthday
		val childNameChanged = initialFormData.childName != currentFormData.childName

		return ProfileEdited(
			emailChanged = emailChanged,
			passwordChanged = passwordChanged,
			childBirthdayChanged = childBirthdayChanged,
			childNameChanged = childNameChanged
		)
	}
}
