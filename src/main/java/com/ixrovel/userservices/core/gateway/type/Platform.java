package com.ixrovel.userservices.core.gateway.type;

/**
 * Lead platform; the constant's name is the value sent.
 */
public enum Platform {
  Amazon,
  Android,
  Web,
  iOS,
}
