/*
 * Lead failures: a rejected email, or a wrapped create or update exception.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class LeadsError {
    object InvalidEmailError : LeadsError()
    data class CreateLeadError(val error: Throwable) : LeadsError()
    data class UpdateLeadError(val error: Throwable) : LeadsError()
}
