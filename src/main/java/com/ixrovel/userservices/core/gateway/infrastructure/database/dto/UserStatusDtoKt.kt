@file:JvmName("UserStatusDtoKt")

package com.ixrovel.userservices.core.gateway.infrastructure.database.dto

import com.ixrovel.userservices.core.model.parent.UserStatus

/** Passerelle domaine -> base de données de [UserStatus]. */
fun UserStatus.toDto(): UserStatusDto =
    UserStatusDto(
        status = status,
        paymentSource = paymentSource
    )
