package com.ixrovel.userservices.core.gateway.type;

/**
 * E-mail marketing status. Response.kt maps it by ordinal: keep OptedIn, Subscribed, Unsubscribed in this order.
 */
public enum BrazeStatus {
  OptedIn,
  Subscribed,
  Unsubscribed,
}
