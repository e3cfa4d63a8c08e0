package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.DailyPlayRepository
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import com.ixrovel.userservices.core.usecase.error.DailyPlayError

class AddDailyPlay(val repository: DailyPlayRepository) {

    suspend operator fun invoke(dailyPlay: DailyPlayData.Create): Either<DailyPlayError.AddDailyPlayError, DailyPlay> {
        // Every Throwable the repository raises comes back as an AddDailyPlayError inside the
        // Either; nothing is rethrown.
        return try {
            Either.Factory.content(repository.addDailyPlay(dailyPlay))
        } catch (error: Throwable) {
            Either.Factory.error(DailyPlayError.AddDailyPlayError(error))
        }
    }
}
