package com.ixrovel.userservices.core.gateway.type;

/**
 * SMS marketing status. Response.kt maps it by ordinal: keep OptedIn, Subscribed, Unsubscribed in this order.
 */
public enum BrazeSmsStatus {
  OptedIn,
  Subscribed,
  Unsubscribed,
}
