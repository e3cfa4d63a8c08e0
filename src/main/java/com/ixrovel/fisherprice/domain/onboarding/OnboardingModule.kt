/*
 * Declares a Koin module that wires the onboarding screens (registration, login, password reset)
 * to their models, analytics and helpers. Each `get()` is resolved by Koin from the constructor
 * parameter's type, so every parameter type needs a definition in a loaded module, or resolution
 * fails when the instance is first requested.
 */
package com.ixrovel.fisherprice.domain.onboarding

import com.ixrovel.fisherprice.domain.onboarding.intro.model.DefaultIntroModel
import com.ixrovel.fisherprice.domain.onboarding.intro.model.IntroModel
import com.ixrovel.fisherprice.domain.onboarding.login.model.ForgotPasswordModel
import com.ixrovel.fisherprice.domain.onboarding.login.model.LoginModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.FormValidator
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.Validator
import com.ixrovel.fisherprice.domain.user.ProfileModel
import com.ixrovel.fisherprice.ui.onboarding.OnboardingViewModel
import com.ixrovel.fisherprice.ui.onboarding.login.ForgotPasswordViewModel
import com.ixrovel.fisherprice.ui.onboarding.login.LogInAnalytics
import com.ixrovel.fisherprice.ui.onboarding.login.LoginViewModel
import com.ixrovel.fisherprice.ui.onboarding.register.CountryProvider
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterChildAgeAnalytics
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterChildAgeViewModel
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterChildAnalytics
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterChildViewModel
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterParentAnalytics
import com.ixrovel.fisherprice.ui.onboarding.register.RegisterParentViewModel
import com.ixrovel.fisherprice.ui.onboarding.register.SimCountryProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboardingModule = module {

    // `viewModel` definitions give each ViewModel owner its own instance that is retained across
    // configuration changes, while the `single` definitions below are shared.
    viewModel { RegisterParentViewModel(get(), get(), get(), get(), get()) }
    viewModel { RegisterChildViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { RegisterChildAgeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel {
        OnboardingViewModel(
            get(),
            get()
        )
    }

    // The type argument registers the instance under the interface, so consumers must request
    // `Validator`, not `FormValidator`.
    single<Validator> { FormValidator() }
    single<AppUrlsRepository> { LocalAppUrlsRepository(get()) }
    single<ConnectivityHelper> {
        AppConnectivityHelper(get())
    }
    single<CountryProvider> { SimCountryProvider(get()) }
    single<IntroModel> { DefaultIntroModel(get(), get()) }
    // Without a type argument, this instance is registered only under its concrete class.
    single { OnboardingModel(get(), get(), get()) }
    single { LoginModel(get(), get(), get()) }
    single { ForgotPasswordModel(get()) }
    single { ProfileModel(get()) }
    single { RegisterChildAnalytics(get(), get(), get()) }
    // Needs no dependencies, so it is built without any lookups.
    single { RegisterParentAnalytics() }
    single { LogInAnalytics(get(), get(), get()) }
    single { RegisterChildAgeAnalytics(get()) }
}
