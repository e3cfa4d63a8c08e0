/*
 * Turns the GraphQL errors of an Apollo response into a flat list of cause and message pairs.
 * extract reads each error's errorType attribute. For the four known types it calls extractErrors,
 * which unpacks the errorInfo.error payload into one map per entry. Any other type yields a single
 * entry whose cause is the errorType text, or empty if there is none.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync

import com.apollographql.apollo.api.Error

import java.util.LinkedHashMap

data class AppSyncError(
    val cause: String,
    val message: String = ""
) {

    companion object {

        const val ERR_UNAUTHORIZED = "ERR_UNAUTHORIZED"
        const val ERR_NOT_FOUND = "ERR_NOT_FOUND"
        const val ERR_VALIDATION = "ERR_VALIDATION"
        const val ERR_UNKNOWN = "ERR_UNKNOWN"
        const val TRULY_UNKNOWN = "unknown"

        const val REQUEST_LIMIT_EXCEED = "ERR_REQUEST_LIMIT_EXCEED"

        /**
         * Results are joined in input order, so one Error with three errorInfo entries gives three
         * items. Validation and unknown keep each entry's own code, while unauthorized and
         * not-found replace it with their type constant.
         */
        fun extract(errors: List<Error>): List<AppSyncError> {
            return errors.fold(listOf<AppSyncError>()) { accumulator, error ->
                accumulator + when (error.customAttributes()["errorType"]) {
                    ERR_VALIDATION -> {
                        this.extractErrors(error)
                            .map { AppSyncError(cause = it["code"] as String, message = it["message"] as String) }
                    }
                    ERR_UNKNOWN -> {
                        this.extractErrors(error)
                            .map { AppSyncError(cause = it["code"] as String, message = it["message"] as String) }
                    }
                    ERR_UNAUTHORIZED -> {
                        this.extractErrors(error)
                            .map { AppSyncError(cause = ERR_UNAUTHORIZED, message = it["message"] as String) }
                    }
                    ERR_NOT_FOUND -> {
                        this.extractErrors(error)
                            .map { AppSyncError(cause = ERR_NOT_FOUND, message = it["message"] as String) }
                    }
                    else ->
                        listOf(AppSyncError(cause = error.customAttributes()["errorType"] as? String? ?: ""))
                }
            }.toList()
        }

        fun extractErrors(
            error: Error
        ): List<LinkedHashMap<*, *>> {
            // Requires errorInfo to be a LinkedHashMap; if it is missing or another type, this
            // cast throws.
            val errorInfo = error.customAttributes()["errorInfo"] as LinkedHashMap<*, *>
            // A single error value that is not a list is wrapped in a one-item list. For example,
            // {code, message} becomes [{code, message}], and a missing key gives [null], which
            // turns into an unknown entry with the message "null".
            val errorsData = errorInfo["error"] as? List<*> ?: listOf(errorInfo["error"])
            return errorsData.map {
                when (it) {
                    is Map<*, *> -> it as LinkedHashMap<*, *>
                    // Entries that are not maps become an "unknown" error carrying their text
                    else -> LinkedHashMap<String, String>().apply {
                        this["code"] = TRULY_UNKNOWN
                        this["message"] = it.toString()
                    }
                }
            }
        }
    }

}
