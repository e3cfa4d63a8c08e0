/*
 * Wraps an Android CountDownTimer lasting timer milliseconds with a tick every tick milliseconds,
 * and forwards its callbacks to the doOnTick and doOnFinish hooks that callers assign.
 */
package com.ixrovel.fisherprice.domain.childgate.model

import android.os.CountDownTimer

/**
 * simple impl for the ticker
 */
class ChildGateTimeoutCounter(
    val timer: Long,
    val tick: Long
) : GateTimeoutCounter {

    override var doOnTick: ((millisUntilFinished: Long) -> Unit)? = null
    override var doOnFinish: (() -> Unit)? = null

    /**
     * Built once from the constructor values, so restart reuses the same duration, and each hook
     * is read at callback time.
     */
    private val countDown = object : CountDownTimer(timer, tick) {
        override fun onTick(millisUntilFinished: Long) {
            doOnTick?.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            doOnFinish?.invoke()
        }
    }

    /**
     * After this, later callbacks find null hooks and do nothing until new ones are assigned.
     */
    override fun clear() {
        countDown.cancel()
        doOnTick = null
        doOnFinish = null
    }

    /**
     * Cancels the countdown and runs doOnFinish straight away, so finish fires only once.
     */
    override fun onFinish() {
        countDown.cancel()
        countDown.onFinish()
    }

    override fun start() {
        countDown.start()
    }

    override fun restart() {
        countDown.cancel()
        countDown.start()
    }

    override fun stop() {
        countDown.cancel()
    }
}
