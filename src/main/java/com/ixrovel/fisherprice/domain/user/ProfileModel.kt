package com.ixrovel.fisherprice.domain.user

import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import java.util.Date

/**
 * Handles retrieving profile data
 */
class ProfileModel(private val userRepository: UserRepository) {

    suspend fun getChildName(): String? = userRepository.getChildName()
    suspend fun getChildId(): String? = userRepository.getChildId()
    suspend fun getParentName(): String? = userRepository.getParentName()
    suspend fun getParentId(): String? = userRepository.getParentId()

    suspend fun getProfileData(): RegistrationFormData? {
        return userRepository.getRegistrationData()
    }

    suspend fun getChildAgeInMonths(): Int = userRepository.getChildAgeInMonths()

    /**
     * Fractional years: 18 months gives 1.5. Dividing by 12.0 avoids integer truncation.
     */
    suspend fun getChildAgeInYears(): Double {
        return getChildAgeInMonths() / 12.0
    }

    /**
     * True only when the registration data holds a childBirthday.
     */
    suspend fun isChildBirthdayRegistered(): Boolean = getProfileData()?.childBirthday != null

    suspend fun getChildBirthDateOrDefault(): Date =
            userRepository.getChildBirthDateOrDefault()
}
