package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.usecase.error.DailyPlayError
import kotlin.coroutines.cancellation.CancellationException

class ListDailyPlaysForDate(private val repository: DailyPlayRepository) {

    /**
     * Same contract as ListDailyPlays, but for a single date: every Throwable from the repository
     * but a cancellation is returned as ListDailyPlayError with the cause kept.
     */
    suspend operator fun invoke(childId: ChildId, date: AWSDate): Either<DailyPlayError.ListDailyPlayError, List<DailyPlay>> =
        try {
            Either.content(repository.listDailyPlaysForDate(childId, date))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Either.error(DailyPlayError.ListDailyPlayError(e))
        }
}
