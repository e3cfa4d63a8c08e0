/*
 * Lists client platforms as singleton subtypes and maps each to its gateway counterpart.
 */
package com.ixrovel.userservices.core.model.leads

sealed class Platform {

    object Amazon : Platform()

    object Android : Platform()

    object IOS : Platform()

    object Web : Platform()

    /**
     * Exhaustive over the sealed subtypes; IOS maps to the gateway's iOS, the only differently
     * spelled name.
     */
    internal fun asApiModel(): com.ixrovel.userservices.core.gateway.type.Platform =
        when (this) {
            Amazon -> com.ixrovel.userservices.core.gateway.type.Platform.Amazon
            Android -> com.ixrovel.userservices.core.gateway.type.Platform.Android
            Web -> com.ixrovel.userservices.core.gateway.type.Platform.Web
            IOS -> com.ixrovel.userservices.core.gateway.type.Platform.iOS

        }
}
