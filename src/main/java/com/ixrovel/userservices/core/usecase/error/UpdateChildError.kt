/*
 * Single child-update failure: a field validation error carrying its message.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class UpdateChildError
{
    data class FieldValidationError(val message: String) : UpdateChildError()
}
