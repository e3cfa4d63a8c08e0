/*
 * Two equal time constants of 1000; GameConfigUseCase scales restartDelay with
 * MILLISECONDS_IN_SECOND.
 */
@file:JvmName("GetGameConfigUseCaseKt")

package com.ixrovel.fisherprice.explorergame.domain.model

const val MILLISECONDS_IN_SECOND = 1000
const val MILLIS_IN_SECOND = 1000
