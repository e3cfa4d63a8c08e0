package com.ixrovel.userservices.core.gateway.type;

/**
 * App tracking authorization of a device; the constant's name is the value sent.
 */
public enum AttAuthorizationStatus {
  authorized,
  denied,
  notDetermined,
  restricted,
}
