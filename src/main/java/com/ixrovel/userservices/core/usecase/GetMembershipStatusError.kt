/*
 * Error wrapper that is itself a Throwable, chaining the underlying failure as its cause.
 */
package com.ixrovel.userservices.core.usecase

class GetMembershipStatusError(cause: Throwable) : Throwable(cause)
