/*
 * Membership is either active, carrying a list of item strings, or inactive with no data.
 */
package com.ixrovel.userservices.core.model.membership

sealed class MembershipStatus {
  data class Active(val items: List<String>) : MembershipStatus()
  object Inactive : MembershipStatus()
}
