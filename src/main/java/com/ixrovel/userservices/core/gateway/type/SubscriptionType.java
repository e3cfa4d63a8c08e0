/*
 * Names seven subscription stores; SubscriptionExistsIn sends a constant's name() text, so these
 * identifiers are the values sent.
 */
package com.ixrovel.userservices.core.gateway.type;

public enum SubscriptionType {
  Amazon,
  ExternalPartner,
  GooglePlay,
  Partner,
  PayPal,
  Stripe,
  iTunes,
}
