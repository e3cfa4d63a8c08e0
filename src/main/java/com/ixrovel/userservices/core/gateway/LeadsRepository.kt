/*
 * Passes lead create and update requests straight to the AppSync leads storage, moving each call
 * onto the injected dispatcher, which defaults to IO, and returning the Lead that storage
 * produces.
 */
package com.ixrovel.userservices.core.gateway

import com.ixrovel.userservices.core.gateway.storage.leads.AppSyncLeadsStorage
import com.ixrovel.userservices.core.model.leads.Lead
import com.ixrovel.userservices.core.model.leads.LeadsData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeadsRepository internal constructor(
    private val storage: AppSyncLeadsStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Any exception thrown by the storage reaches the caller unchanged.
     */
    suspend fun createLead(lead: LeadsData.Create): Lead =
        withContext(dispatcher) {
            return@withContext storage.createLead(lead)
        }

    suspend fun updateLead(lead: LeadsData.Update): Lead =
        withContext(dispatcher) {
            return@withContext storage.updateLead(lead)
        }

}
