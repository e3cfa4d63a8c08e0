/*
 * Two payment platforms as constants: Google Play and Amazon.
 */
package com.ixrovel.userservices.core.model.membership

enum class PaymentPlatform {
    GOOGLE_PLAY,
    AMAZON
}
