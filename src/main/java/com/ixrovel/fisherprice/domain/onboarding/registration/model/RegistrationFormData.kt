/*
 * Holds the values of one registration form and exposes flags telling which groups of fields hold
 * non-blank text or a set date.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

import java.util.Date

data class RegistrationFormData(
    val parentName: String,
    val email: String,
    val oldPassword: String,
    val password: String,
    val passwordConfirm: String,
    val notifyOfUpdates: Boolean,
    val childName: String?,
    val childBirthday: Date?
) {
    companion object {
        /**
         * EMPTY uses an empty childName rather than null, so every filled-out flag reads false on
         * it.
         */
        val EMPTY = RegistrationFormData("", "", "", "", "", false, "", null)
    }

    val isParentProfileFilledOut: Boolean
        get() = !parentName.isBlank() && !email.isBlank()

    val isPasswordFilledOut: Boolean
        get() = !password.isBlank() && !passwordConfirm.isBlank()

    val isOldPasswordFilledOut: Boolean
        get() = !oldPassword.isBlank()

    /**
     * The null check lets childName be smart-cast; a whitespace-only name such as " " still counts
     * as not filled out.
     */
    val isChildDataFilledOut: Boolean
        get() = childName != null && !childName.isBlank() && childBirthday != null

    val isChildAgeFilledOut: Boolean
        get() = childBirthday != null
}
