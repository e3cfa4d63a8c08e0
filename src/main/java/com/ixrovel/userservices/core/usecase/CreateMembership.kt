package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.MembershipRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.membership.Membership
import com.ixrovel.userservices.core.model.membership.MembershipData

class CreateMembership(private val repository: MembershipRepository) {

    suspend operator fun invoke(membershipData: MembershipData.Create): Either<CreateMembershipError, Membership> =
        try {
            Either.content(repository.createMembership(membershipData))
        } catch (storage: Throwable) {
            // Every failure, whatever its type, becomes the same UnknownMembershipError with its
            // cause dropped, so this never throws.
            Either.error(CreateMembershipError.UnknownMembershipError)
        }

}
