/*
 * Runs the child gate: it asks GateModel for a code, shows it as written words, checks the digits
 * the user enters, and publishes each outcome on viewState. A GateTimeoutCounter runs alongside,
 * and its finish or GateModel reporting too many retries yields TimeOut. initialize should run
 * first, since it installs the timeout callback and posts the first code.
 */
package com.ixrovel.fisherprice.ui.childgate.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.domain.childgate.model.GateModel
import com.ixrovel.fisherprice.domain.childgate.model.GateTimeoutCounter
import com.ixrovel.fisherprice.domain.childgate.model.ValidationResult

/**
 * Evaluates to 4500 ms.
 */
const val TIMEOUT_MILLIS = 1500L * 3L

const val TICK_MILLIS = 500L

class ChildGateViewModel(private val gateModel: GateModel,
                         private val gateResources: GateResources,
                         private val timeoutCounter: GateTimeoutCounter,
                         private val analytics: ChildGateAnalytics) : ViewModel() {

    init {
        dispatch { analytics.screenDisplayed() }
    }

    val viewState = MutableLiveData<ChildGateViewState>()

    fun initialize() {
        // postValue lets this callback fire from any thread.
        timeoutCounter.doOnFinish = { viewState.postValue(ChildGateViewState.TimeOut) }
        timeoutCounter.start()

        val newCodeToWrite = refreshCode()

        viewState.postValue(ChildGateViewState.NewDigits(newCodeToWrite))
    }

    override fun onCleared() {
        super.onCleared()
        timeoutCounter.clear()
    }

    fun onCodeEntered(digits: List<String>) {
        // Each attempt resets the idle timeout.
        timeoutCounter.restart()
        // toInt throws NumberFormatException on any non-numeric entry.
        val enteredValue = digits.map { it.toInt() }
        when (gateModel.isCodeValid(enteredValue)) {
            ValidationResult.CODE_SUCCESS -> {
                viewState.postValue(ChildGateViewState.CodeSuccess)
                dispatch { analytics.gatePassed() }
            }
            ValidationResult.CODE_FAILED -> {
                val newCodeToWrite = refreshCode()
                viewState.postValue(ChildGateViewState.CodeFailed(newCodeToWrite))
                dispatch { analytics.gateFailed() }
            }
            ValidationResult.TOO_MANY_RETRIES -> viewState.postValue(ChildGateViewState.TimeOut)
        }
    }

    fun refreshCode(): String {
        // A code [3, 7] becomes "three, seven" if gate_numbers holds those words at indexes 3 and
        // 7.
        return gateModel.getNewCode().joinToString(", ") { gateResources.getWrittenNumber(it) }
    }

    fun restartTimer() {
        timeoutCounter.restart()
    }
}
