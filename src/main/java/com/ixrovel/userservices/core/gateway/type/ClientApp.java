package com.ixrovel.userservices.core.gateway.type;

/**
 * The app a subscription or membership belongs to.
 */
public enum ClientApp {
  HomerReading,
  Sesame,
}
