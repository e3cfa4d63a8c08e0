package com.ixrovel.userservices.core.gateway.type;

/**
 * Membership status. Response.kt maps it by ordinal: 0 is Active, 1 is Inactive.
 */
public enum MembershipStatusEnum {
  Active,
  Inactive,
}
