/*
 * Returns the device id the repository already holds, and asks the repository to register a new
 * one only when that id is unknown.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DeviceRepository
import com.ixrovel.userservices.core.model.app.DeviceId

internal class RegisterDevice(
    private val repository: DeviceRepository
) {
    suspend operator fun invoke(): DeviceId {
        val id = repository.current()
        if (!id.isUnknown) {
            return id
        }
        return repository.register()
    }
}
