/*
 * An IllegalArgumentException subtype with no message, cause or fields.
 */
package com.ixrovel.userservices.core.model.parent

class InvalidPhoneNumberException : IllegalArgumentException()
