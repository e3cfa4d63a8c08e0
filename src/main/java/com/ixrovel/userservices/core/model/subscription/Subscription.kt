/*
 * Sealed base, so a when-expression over subscription kinds can be exhaustive.
 */
package com.ixrovel.userservices.core.model.subscription

sealed class Subscription
