package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.usecase.error.DailyPlayError

class ListDailyPlays(private val repository: DailyPlayRepository) {

    /**
     * Any Throwable from the repository comes back as ListDailyPlayError wrapping the cause, so
     * callers never get a thrown exception.
     */
    suspend operator fun invoke(childId: ChildId): Either<DailyPlayError.ListDailyPlayError, List<DailyPlay>> =
        try {
            Either.content(repository.listDailyPlays(childId))
        } catch (e: Throwable) {
            Either.error(DailyPlayError.ListDailyPlayError(e))
        }
}
