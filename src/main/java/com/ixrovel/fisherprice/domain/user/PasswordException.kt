/*
 * Exception with a localized message, declared by changePassword through @Throws.
 */
package com.ixrovel.fisherprice.domain.user

class PasswordException(localizedMessage: String) : Exception(localizedMessage)
