/*
 * Asks the membership repository for the status that matches a membership request. It returns the
 * status as Either content, or a GetMembershipStatusError wrapping the thrown cause.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.MembershipRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.membership.MembershipData
import com.ixrovel.userservices.core.model.membership.MembershipStatus

class GetMembershipStatus(private val repository: MembershipRepository) {

    /**
     * GetMembershipStatusError is itself a Throwable chained to the original failure. The
     * underlying exception therefore stays reachable through its cause for logging or inspection.
     */
    suspend operator fun invoke(membershipData: MembershipData.Request): Either<GetMembershipStatusError, MembershipStatus> =
        repository
            .runCatching { getMembershipStatus(membershipData) }
            .fold(
                onSuccess = {
                    content(it)
                },
                onFailure = {
                    error(GetMembershipStatusError(it))
                }
            )
}
