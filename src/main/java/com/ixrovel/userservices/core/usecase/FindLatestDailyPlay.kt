/*
 * Looks up the latest daily play for a child through the repository and wraps the result in an
 * Either. Any thrown failure is mapped to a FindDailyPlayError built from that throwable.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.usecase.error.DailyPlayError

class FindLatestDailyPlay(private val repository: DailyPlayRepository) {

    /**
     * The content may be null, and a null is passed through unchanged rather than turned into an
     * error. Callers must treat a null DailyPlay separately from a failed lookup.
     */
    suspend operator fun invoke(childId: ChildId): Either<DailyPlayError.FindDailyPlayError, DailyPlay?> =
        repository
            .runCatching { findLatestDailyPlay(childId) }
            .fold(
                onSuccess = {
                    content(it)
                },
                onFailure = {
                    error(DailyPlayError.FindDailyPlayError(it))
                }
            )
}
