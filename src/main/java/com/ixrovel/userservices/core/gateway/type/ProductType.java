package com.ixrovel.userservices.core.gateway.type;

/**
 * Lead product type; the constant's name is the value sent.
 */
public enum ProductType {
  App,
  Web,
}
