/*
 * Failures for daily play operations, one data class per operation, each wrapping the underlying
 * Throwable so callers can inspect the cause.
 */
package com.ixrovel.userservices.core.usecase.error

sealed class DailyPlayError {
    data class GetDailyPlayError(val error: Throwable) : DailyPlayError()
    data class ListDailyPlayError(val error: Throwable) : DailyPlayError()
    data class FindDailyPlayError(val error: Throwable) : DailyPlayError()
    data class AddDailyPlayError(val error: Throwable) : DailyPlayError()
    data class EditDailyPlayError(val error: Throwable) : DailyPlayError()
}
