/*
 * Exception without message or cause, declared by UserRepository.register through @Throws.
 */
package com.ixrovel.fisherprice.domain.user

class InvalidUsernameException : Exception()
