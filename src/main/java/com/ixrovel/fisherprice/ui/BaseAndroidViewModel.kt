/*
 * Gives view models that need the Application the HomerViewModel state and event holders, with a
 * fresh pair per instance.
 */
package com.ixrovel.fisherprice.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixrovel.fisherprice.ui.views.SingleLiveEvent

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application), HomerViewModel {
    override val _states = MutableLiveData<UIState>()
    override val _event =  SingleLiveEvent<UIEvent>()
}
