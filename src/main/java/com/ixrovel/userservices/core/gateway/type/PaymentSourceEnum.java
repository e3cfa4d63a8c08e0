/*
 * Lists seven payment sources, the same constants in the same order as SubscriptionType.
 */
package com.ixrovel.userservices.core.gateway.type;

public enum PaymentSourceEnum {
  Amazon,
  ExternalPartner,
  GooglePlay,
  Partner,
  PayPal,
  Stripe,
  iTunes,
}
