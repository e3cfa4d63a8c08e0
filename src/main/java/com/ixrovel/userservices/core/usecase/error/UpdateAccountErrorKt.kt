/*
 * Converts an AppSyncError into an unknown API validation rule by copying its cause and message
 * unchanged.
 */
@file:JvmName("UpdateAccountErrorKt")

package com.ixrovel.userservices.core.usecase.error

import com.ixrovel.userservices.core.gateway.infrastructure.appsync.AppSyncError

fun AppSyncError.asApiValidationUnknown() =
    UpdateAccountError.ValidationRule.ApiValidationUnknown(
        cause = cause,
        message = message,
    )
