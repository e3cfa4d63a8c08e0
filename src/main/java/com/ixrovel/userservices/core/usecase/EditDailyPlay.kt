/*
 * Edits a daily play through the repository and wraps the outcome in an Either. The updated
 * DailyPlay returned by the repository becomes content, and any thrown failure becomes an
 * EditDailyPlayError built from that throwable.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.Either.Factory.content
import com.ixrovel.userservices.core.model.Either.Factory.error
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import com.ixrovel.userservices.core.usecase.error.DailyPlayError

class EditDailyPlay(private val repository: DailyPlayRepository) {

    /**
     * Nothing is rethrown here: runCatching catches every Throwable, so even unexpected exceptions
     * end up on the error side.
     */
    suspend operator fun
            invoke(dailyPlay: DailyPlayData.Update): Either<DailyPlayError.EditDailyPlayError, DailyPlay> =
        repository
            .runCatching { editDailyPlay(dailyPlay) }
            .fold(
                onSuccess = { content(it) },
                onFailure = { error(DailyPlayError.EditDailyPlayError(it)) }
            )
}
