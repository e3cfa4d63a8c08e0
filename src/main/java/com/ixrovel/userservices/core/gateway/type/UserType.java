package com.ixrovel.userservices.core.gateway.type;

/**
 * Account type; the constant's name is the value sent.
 */
public enum UserType {
  Parent,
  Teacher,
}
