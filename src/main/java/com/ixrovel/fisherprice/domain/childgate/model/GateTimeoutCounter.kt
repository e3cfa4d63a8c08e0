/*
 * Contract for a countdown whose callers set its tick and finish hooks.
 */
package com.ixrovel.fisherprice.domain.childgate.model

interface GateTimeoutCounter {

    var doOnTick: ((millisUntilFinished: Long) -> Unit)?
    var doOnFinish: (() -> Unit)?

    fun start()
    fun stop()
    fun restart()
    fun onFinish()
    fun clear()
}
