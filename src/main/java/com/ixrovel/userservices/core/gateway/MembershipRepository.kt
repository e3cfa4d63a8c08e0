/*
 * Forwards membership creation and status lookups to the AppSync membership storage, switching
 * each suspending call onto the injected dispatcher, which defaults to IO.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.membership.AppSyncMembershipStorage
import com.ixrovel.userservices.core.model.membership.Membership
import com.ixrovel.userservices.core.model.membership.MembershipData
import com.ixrovel.userservices.core.model.membership.MembershipStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MembershipRepository internal constructor(
    private val storage: AppSyncMembershipStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun createMembership(membershipData: MembershipData.Create): Membership =
        withContext(dispatcher) {
            return@withContext storage.create(membershipData)
        }

    /**
     * The request data goes to storage.get as it is, and the status it returns is passed back
     * unchanged.
     */
    suspend fun getMembershipStatus(membershipData: MembershipData.Request): MembershipStatus =
        withContext(dispatcher) {
            return@withContext storage.get(membershipData)
        }
}
