/*
 * Child creation failures, each passing its message up to the base property.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class CreateChildError(val message: String) {
    class CancellationError(message: String) : CreateChildError(message)
    class FieldValidationError(message: String) : CreateChildError(message)
}
