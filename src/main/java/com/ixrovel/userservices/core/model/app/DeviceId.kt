/*
 * Wraps a device ID string; blank values, including whitespace-only ones, count as unknown.
 */
package com.ixrovel.userservices.core.model.app

data class DeviceId(
    val value: String
) {
    internal val isUnknown get() = value.isBlank()

    override fun toString() = value
}
