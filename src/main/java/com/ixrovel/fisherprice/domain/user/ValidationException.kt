/*
 * Exception with a localized message, declared by register through @Throws.
 */
package com.ixrovel.fisherprice.domain.user

class ValidationException(localizedMessage: String) : Exception(localizedMessage)
