/*
 * Exception whose message is the localized text given at construction.
 */
package com.ixrovel.fisherprice.domain.user

class InvalidCredentialsException(localizedMessage: String) : Exception(localizedMessage)
