/*
 * Stores a new daily play through a single repository call. The result is either the stored
 * DailyPlay or an AddDailyPlayError carrying the thrown cause, so callers branch on the Either
 * instead of catching exceptions.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import com.ixrovel.userservices.core.usecase.error.DailyPlayError
import kotlin.coroutines.cancellation.CancellationException

class AddDailyPlay(val repository: DailyPlayRepository) {

    suspend operator fun invoke(dailyPlay: DailyPlayData.Create): Either<DailyPlayError.AddDailyPlayError, DailyPlay> {
        // Every Throwable the repository raises but a cancellation comes back as an
        // AddDailyPlayError inside the Either.
        return try {
            Either.Factory.content(repository.addDailyPlay(dailyPlay))
        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates rather than becoming an
            // error result.
            throw cancel
        } catch (error: Throwable) {
            Either.Factory.error(DailyPlayError.AddDailyPlayError(error))
        }
    }
}
