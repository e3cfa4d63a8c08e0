package com.ixrovel.fisherprice.domain.user

import android.app.Application
import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.fisherprice.di.userServicesModule
import com.ixrovel.fisherprice.domain.onboarding.AppUrlsRepository
import com.ixrovel.fisherprice.domain.onboarding.LocalAppUrlsRepository
import com.ixrovel.fisherprice.domain.onboarding.login.model.LoginModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.FormValidator
import com.ixrovel.fisherprice.domain.onboarding.registration.model.OnboardingModel
import com.ixrovel.fisherprice.domain.onboarding.registration.model.RegistrationValidationResult
import com.ixrovel.fisherprice.domain.onboarding.registration.model.Validator
import com.ixrovel.userservices.core.usecase.LogOut
import com.ixrovel.userservices.standin.AppSyncStandInServer
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account jobs of the onboarding and profile screens, through the models their view models
 * call (OnboardingModel, LoginModel, ProfileModel) and UserRepositoryImpl, against the stand-in
 * AppSync server with the user-services use cases taken from the app's userServicesModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountFlowTest {

    @Before
    fun startKoin() {
        // Another test class may already hold the stand-in's port: it then serves these requests.
        if (server == null) server = runCatching { AppSyncStandInServer().apply { start() } }.getOrNull()
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(userServicesModule + module {
                single<UserRepository> {
                    UserRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), AnalyticsManager, get())
                }
                single<Validator> { FormValidator() }
                single<AppUrlsRepository> { LocalAppUrlsRepository(get()) }
                single { OnboardingModel(get(), get(), get()) }
                single { LoginModel(get(), get(), get()) }
                single { ProfileModel(get()) }
            })
        }
    }

    @After
    fun logOutAndStopKoin() {
        runBlocking { get<LogOut>()() }
        stopKoin()
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    private val email = "parent-${System.nanoTime()}@example.com"

    /** Register parent, then register child (name and birthdate): the account is created. */
    private suspend fun register(): OnboardingModel {
        val model = get<OnboardingModel>()
        model.getSavedRegistrationData()
        assertEquals(RegistrationValidationResult.NameEmpty, model.validateParentName(""))
        model.validateParentName("Ada")
        model.validateEmail(email)
        model.validatePassword(PASSWORD)
        model.validatePasswordMatch(PASSWORD)
        assertTrue(model.saveParent().didSave)
        model.validateChildName("Kim")
        model.validateBirthday(Calendar.getInstance().apply { add(Calendar.YEAR, -3) }.time)
        assertTrue(model.saveChild() && model.register())
        return model
    }

    @Test
    fun registeredAccountLogsInAgain() = runBlocking {
        register()
        val profile = get<ProfileModel>()
        assertEquals("Ada" to "Kim", profile.getParentName() to profile.getChildName())
        assertEquals(36, profile.getChildAgeInMonths())
        get<LogOut>()()

        get<LoginModel>().login(" $email ", PASSWORD)
        assertEquals(email, get<UserRepository>().getRegistrationData()!!.email)
    }

    @Test
    fun profileEditsAndANewPasswordAreSaved() = runBlocking {
        val model = register()
        // What ProfileViewModel does: the form starts from the saved profile, then each field is validated.
        model.formData = get<ProfileModel>().getProfileData()!!
        model.validateParentName("Grace")
        assertTrue(model.saveParent().didSave)
        model.validateChildName("Lee")
        assertTrue(model.saveChild())
        model.validateOldPassword(PASSWORD)
        model.validatePassword("Secret2020")
        assertTrue(model.changePassword())
        val profile = get<ProfileModel>()
        assertEquals("Grace" to "Lee", profile.getParentName() to profile.getChildName())

        get<LogOut>()()
        get<LoginModel>().login(email, "Secret2020")
        assertEquals("Grace", get<ProfileModel>().getParentName())
    }

    companion object {
        const val PASSWORD = "Secret2019"
        var server: AppSyncStandInServer? = null

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            server = null
        }
    }
}
