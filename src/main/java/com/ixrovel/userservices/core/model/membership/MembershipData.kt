/*
 * Models membership inputs as a closed set of cases: a request naming only a product, or
 * store-specific creation data sharing an internal name, receipt and platform, so a when over them
 * needs no else branch.
 */
package com.ixrovel.userservices.core.model.membership

import com.ixrovel.userservices.core.model.AWSDate

sealed class MembershipData {

    data class Request(
            val productName: ProductName
    ) : MembershipData()

    sealed class Create : MembershipData() {
        abstract val membershipInternalName: String
        abstract val paymentPlatform: PaymentPlatform
        abstract val receipt: String

        /**
         * Each creation variant defaults paymentPlatform to its own store, yet callers may still
         * pass another value, since the default is only a constructor argument.
         */
        data class GooglePlay(
                override val membershipInternalName: String,
                override val receipt: String,
                override val paymentPlatform: PaymentPlatform = PaymentPlatform.GOOGLE_PLAY,
                val packageName: String,
                val subscriptionId: String,
                val orderId: String,
                val productName: ProductName
        ) : Create()

        data class Amazon(
                override val membershipInternalName: String,
                override val receipt: String,
                override val paymentPlatform: PaymentPlatform = PaymentPlatform.AMAZON,
                val expirationDate: AWSDate,
                val amazonUserId: String
        ) : Create()
    }
}
