/*
 * Wraps a SKU string with its type, which defaults to subscription.
 */
package com.ixrovel.userservices.core.model.subscription

data class Sku(
    private val value: String,
    val skuType: SkuType = SkuType.SUBSCRIPTION
) {
    /**
     * String templates and logs show only the bare SKU value, not the data-class field listing.
     */
    override fun toString(): String = value
}
