/*
 * Fetches a child's daily plays from the repository and returns them wrapped in an Either, so
 * callers get either the list or a list error instead of an exception.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.usecase.error.DailyPlayError
import kotlin.coroutines.cancellation.CancellationException

class ListDailyPlays(private val repository: DailyPlayRepository) {

    /**
     * Any Throwable from the repository but a cancellation comes back as ListDailyPlayError
     * wrapping the cause.
     */
    suspend operator fun invoke(childId: ChildId): Either<DailyPlayError.ListDailyPlayError, List<DailyPlay>> =
        try {
            Either.content(repository.listDailyPlays(childId))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it; otherwise the
            // Throwable branch below would turn the cancellation into an error value.
            throw e
        } catch (e: Throwable) {
            Either.error(DailyPlayError.ListDailyPlayError(e))
        }
}
