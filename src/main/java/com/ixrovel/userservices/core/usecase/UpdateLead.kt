/*
 * Saves a lead update through the repository and turns the outcome into an Either: the stored lead
 * as content, or a LeadsError.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.LeadsRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.leads.Lead
import com.ixrovel.userservices.core.model.leads.LeadsData
import com.ixrovel.userservices.core.usecase.error.LeadsError
import kotlin.coroutines.cancellation.CancellationException

class UpdateLead(private val repository: LeadsRepository) {
    suspend operator fun invoke(lead: LeadsData.Update): Either<LeadsError, Lead> {
        return try {
            val storedValue = repository.updateLead(lead)
            Either.content(storedValue)
        } catch (e: StorageException) {
            // The ERR_VALIDATION_EMAIL case maps to InvalidEmailError; otherwise singleOrDefault
            // yields UpdateLeadError wrapping the exception.
            e.map<Either<LeadsError, Lead>>().inCase("ERR_VALIDATION_EMAIL") {
                Either.error(LeadsError.InvalidEmailError)
            }.singleOrDefault { Either.error(LeadsError.UpdateLeadError(e)) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // update error.
            throw e
        } catch (e: Throwable) {
            Either.error(LeadsError.UpdateLeadError(e))
        }
    }
}
