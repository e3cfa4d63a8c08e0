/*
 * Shows the intro pages only on the first run: init emits ShowIntroDialog, and setFirstRun stores
 * the flag and then returns to Idle.
 */
package com.ixrovel.fisherprice.ui.onboarding

import com.ixrovel.fisherprice.domain.datastore.DataStore
import com.ixrovel.fisherprice.domain.onboarding.intro.model.IntroModel
import com.ixrovel.fisherprice.ui.BaseViewModel
import com.ixrovel.fisherprice.ui.onboarding.register.OnboardingViewState

class OnboardingViewModel(
  private val dataStore: DataStore,
  private val introModel: IntroModel,
) : BaseViewModel() {

  fun init() {
    // When isFirstRun is false, no state is set and observers keep their last state.
    if (!dataStore.isFirstRun()) return
    setState(OnboardingViewState.ShowIntroDialog(introModel.getPages()))
  }

  fun setFirstRun() {
    dataStore.setFirstRun()
    setState(OnboardingViewState.Idle)
  }

}
