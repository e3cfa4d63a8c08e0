/*
 * Gives view models that need no Application the same state and event holders as
 * BaseAndroidViewModel.
 */
package com.ixrovel.fisherprice.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent

abstract class BaseViewModel : ViewModel(), HomerViewModel {
    override val _states = MutableLiveData<UIState>()
    override val _event =  SingleLiveEvent<UIEvent>()
}
