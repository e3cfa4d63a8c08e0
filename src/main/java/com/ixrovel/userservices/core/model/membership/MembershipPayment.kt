/*
 * Sealed payment kinds; the Google Play case carries an SKU, a token and an order id.
 */
package com.ixrovel.userservices.core.model.membership

sealed class MembershipPayment {
    data class GooglePlayPayment(
            val sku: String,
            val token: String,
            val orderId: String
    ) : MembershipPayment()
}
