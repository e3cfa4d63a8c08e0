package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.LeadsRepository
import com.ixrovel.userservices.core.gateway.infrastructure.appsync.StorageException
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.leads.Lead
import com.ixrovel.userservices.core.model.leads.LeadsData
import com.ixrovel.userservices.core.usecase.error.LeadsError
import kotlin.coroutines.cancellation.CancellationException

/** Creates a Lead through the repository.
 *
 * @return A [Lead] object on [Either.Content] instance, on success. A [LeadsError] on [Either.Error] instance, if it fails, according to the fail case. */
class CreateLead(private val repository: LeadsRepository) {

    suspend operator fun invoke(lead: LeadsData.Create): Either<LeadsError, Lead> =
        try {
            Either.content(repository.createLead(lead))
        } catch (storage: StorageException) {
            // Only ERR_VALIDATION_EMAIL maps to InvalidEmailError; any other storage code becomes
            // CreateLeadError wrapping the exception.
            storage.map<Either<LeadsError, Lead>>()
                .inCase("ERR_VALIDATION_EMAIL"){ Either.error(LeadsError.InvalidEmailError) }
                .singleOrDefault { Either.error(LeadsError.CreateLeadError(storage)) }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (other: Throwable) {
            // Every other Throwable is wrapped the same way, so callers get an Either unless the
            // caller was cancelled.
            Either.error(LeadsError.CreateLeadError(other))
        }

}
