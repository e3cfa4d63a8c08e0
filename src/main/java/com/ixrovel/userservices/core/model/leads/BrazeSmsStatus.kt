/*
 * Models three SMS subscription states as singleton subtypes of a sealed class, each mapping to
 * the same-named gateway constant.
 */
package com.ixrovel.userservices.core.model.leads

sealed class BrazeSmsStatus {

    object OptedIn : BrazeSmsStatus() {
        override fun asApiModel(): com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus =
            com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus.OptedIn
    }

    object Subscribed : BrazeSmsStatus() {
        override fun asApiModel(): com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus =
            com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus.Subscribed
    }

    object Unsubscribed : BrazeSmsStatus() {
        override fun asApiModel(): com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus =
            com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus.Unsubscribed
    }

    /**
     * Abstract, so every subtype must supply its own mapping to compile; internal keeps the
     * gateway type out of other modules' reach.
     */
    internal abstract fun asApiModel(): com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus
}
