/*
 * An enum whose only constant is SUBSCRIPTION.
 */
package com.ixrovel.userservices.core.model.subscription

enum class SkuType {
    SUBSCRIPTION
}
