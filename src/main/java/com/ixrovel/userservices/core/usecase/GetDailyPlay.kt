/*
 * Fetches one daily play by its string id from the repository. It returns the play as Either
 * content, or a GetDailyPlayError built from whatever the repository threw.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.usecase.error.DailyPlayError

class GetDailyPlay(private val repository: DailyPlayRepository) {

    /**
     * Unlike FindLatestDailyPlay, the content type is non-null. The repository can therefore only
     * signal a missing play by throwing, which lands on the error side.
     */
    suspend operator fun invoke(id: String): Either<DailyPlayError.GetDailyPlayError, DailyPlay> =
        repository
            .runCatching { getDailyPlay(id) }
            .fold(
                onSuccess = {
                    content(it)
                },
                onFailure = {
                    error(DailyPlayError.GetDailyPlayError(it))
                }
            )
}
