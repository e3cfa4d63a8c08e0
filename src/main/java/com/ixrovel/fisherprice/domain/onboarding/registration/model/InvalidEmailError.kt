/*
 * Pairs a rejected e-mail with its error text; either may be null.
 */
package com.ixrovel.fisherprice.domain.onboarding.registration.model

data class InvalidEmailError(val invalidEmail: String?, val error: String?)
