/*
 * Closed set of membership-creation failures; each case is a data-free singleton object, matched
 * with when or ==.
 */
package com.ixrovel.userservices.core.usecase

sealed class CreateMembershipError {
    object UnknownMembershipError : CreateMembershipError()
    object ProductIneligibleForMembership : CreateMembershipError()
    object MembershipDoesNotExist : CreateMembershipError()
    object MembershipAlreadyExists : CreateMembershipError()
}
