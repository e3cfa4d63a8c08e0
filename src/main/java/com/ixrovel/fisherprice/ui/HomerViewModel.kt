/*
 * View-model contract in which implementers supply mutable event and state holders, and callers
 * see them only through the read-only properties.
 */
package com.ixrovel.fisherprice.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrovel.fisherprice.ui.views.SingleLiveEvent

interface HomerViewModel {
    val _event: SingleLiveEvent<UIEvent>
    val _states: MutableLiveData<UIState>
    val event: SingleLiveEvent<UIEvent>
        get() = _event
    val states: LiveData<UIState>
        get() = _states

    fun setEvent(event: UIEvent) {
        _event.value = event
    }

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    fun setState(state: UIState) {
        _states.value = state
    }
}
