package com.ixrovel.userservices.core.gateway.type;

/**
 * Account status; Response.kt treats Active as a paid account.
 */
public enum UserStatusEnum {
  Active,
  Inactive,
}
