/*
 * Creates a membership and wraps the result in an Either: the repository's membership becomes
 * content, cancellation is rethrown, and any other throwable becomes UnknownMembershipError.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.MembershipRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.membership.Membership
import com.ixrovel.userservices.core.model.membership.MembershipData
import kotlin.coroutines.cancellation.CancellationException

class CreateMembership(private val repository: MembershipRepository) {

    suspend operator fun invoke(membershipData: MembershipData.Create): Either<CreateMembershipError, Membership> =
        try {
            Either.content(repository.createMembership(membershipData))
        } catch (cancel: CancellationException) {
            // This branch must come before the Throwable branch; otherwise a cancelled caller
            // would get an error value back and keep running.
            throw cancel
        } catch (storage: Throwable) {
            // Every other failure, whatever its type, becomes the same UnknownMembershipError with
            // its cause dropped.
            Either.error(CreateMembershipError.UnknownMembershipError)
        }

}
