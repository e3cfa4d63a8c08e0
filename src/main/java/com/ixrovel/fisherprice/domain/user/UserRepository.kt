/*
 * Contract for reading child, parent and registration data and for account actions such as
 * registration, login, logout and password change. Every method suspends, so callers run them
 * inside a coroutine. ProfileModel builds its profile reads on this interface.
 */
package com.ixrovel.fisherprice.domain.user

import com.ixrovel.fisherprice.domain.onboarding.registration.model.InvalidEmailError
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationFormData
import java.util.Date

interface UserRepository {

    suspend fun getChildName(): String?

    suspend fun getChildId(): String

    suspend fun getParentName(): String?

    suspend fun getParentId(): String?

    suspend fun getChildBirthDateOrDefault(): Date

    /**
     * Intended to retrieve the RegistrationFormData entity.
     */
    suspend fun getRegistrationData(): RegistrationFormData?

    suspend fun getChildAgeInMonths(): Int

    suspend fun syncErrorReportingUserInformation()

    @Throws(InvalidUsernameException::class, ValidationException::class)
    suspend fun register(data: RegistrationFormData): Boolean

    suspend fun saveChild(data: RegistrationFormData): Boolean

    /**
     * Unlike saveChild, failure comes back as a SaveParentResult holding the error instead of a
     * plain Boolean.
     */
    suspend fun saveParent(data: RegistrationFormData): SaveParentResult

    suspend fun logIn(email: String, password: String)

    suspend fun logOut()

    suspend fun isPaidUser(): Boolean

    suspend fun isAnonymousUser(): Boolean

    suspend fun getInvalidEmail(): InvalidEmailError

    suspend fun saveInvalidEmail(invalidEmail: InvalidEmailError)

    suspend fun getWebAuthentication(): WebAuthentication

    @Throws(PasswordException::class)
    suspend fun changePassword(existingPassword: String, newPassword: String): Boolean
}
