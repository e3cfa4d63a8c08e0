/*
 * Holds the login form's email and password. The form counts as filled out only when neither field
 * is empty or whitespace-only.
 */
package com.ixrovel.fisherprice.ui.onboarding.login

data class LoginFormData(
    val email: String,
    val password: String,
) {

    fun isFilledOut(): Boolean {
        return !email.isBlank() && !password.isBlank()
    }

    companion object {
        val EMPTY = LoginFormData(
            email = "",
            password = "",
        )
    }
}
