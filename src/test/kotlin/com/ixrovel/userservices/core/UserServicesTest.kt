package com.ixrovel.userservices.core

import android.app.Application
import com.ixrovel.userservices.core.di.userServicesDomainModule
import com.ixrovel.userservices.core.di.userServicesGatewayModule
import com.ixrovel.userservices.core.model.Configuration
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.app.DeviceId
import com.ixrovel.userservices.core.model.app.Production
import com.ixrovel.userservices.core.model.parent.ParentData
import com.ixrovel.userservices.core.usecase.ChangePassword
import com.ixrovel.userservices.core.usecase.CreateAccount
import com.ixrovel.userservices.core.usecase.LogIn
import com.ixrovel.userservices.core.usecase.LogOut
import com.ixrovel.userservices.core.usecase.ObtainParent
import com.ixrovel.userservices.core.usecase.UpdateAccount
import com.ixrovel.userservices.core.usecase.error.ChangePasswordError
import com.ixrovel.userservices.core.usecase.error.CreateAccountError
import com.ixrovel.userservices.core.usecase.error.LogInError
import com.ixrovel.userservices.core.usecase.exception.UserServicesException
import com.ixrovel.userservices.standin.AppSyncStandInServer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The user-services use cases, taken from Koin as the app builds them, against the stand-in AppSync server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserServicesTest {

    @Before
    fun startKoinAndServer() {
        if (server == null) server = AppSyncStandInServer().apply { start() }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(userServicesDomainModule, userServicesGatewayModule, module {
                single { Configuration(context = get(), appName = "fisher-price", environment = Production) }
            }))
        }
    }

    @After
    fun stopKoinAfter() = stopKoin()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    private fun email(name: String) = "$name-${System.nanoTime()}@example.com"

    private suspend fun signUp(email: String) =
        assertEquals(Either.content(Unit), get<CreateAccount>()(ParentData.Create(email, PASSWORD, name = "Ada")))

    @Test
    fun accountIsCreatedLoggedInUpdatedAndItsDeviceRegistered() = runBlocking {
        val email = email("account")
        signUp(email)
        assertEquals(email, get<ObtainParent>()().email)
        assertEquals(Either.error(LogInError.NoAccountError), get<LogIn>()(email("nobody"), PASSWORD))
        assertEquals(Either.content(Unit), get<LogIn>()(email, PASSWORD))

        assertEquals(Either.content(Unit), get<UpdateAccount>()(ParentData.Update(name = "Grace")))
        assertEquals("Grace", get<ObtainParent>()().firstName)

        val wrongPrevious = get<ChangePassword>()("Wrong0ne!", "Secret2020")
        assertEquals(Either.error(ChangePasswordError.WrongPreviousPasswordError), wrongPrevious)
        assertEquals(Either.content(Unit), get<ChangePassword>()(PASSWORD, "Secret2020"))

        // RegisterDevice is internal to the module: reach it through Koin by its class.
        val registerDevice = GlobalContext.get().koin.get<Any>(Class.forName("com.ixrovel.userservices.core.usecase.RegisterDevice").kotlin, null, null)
        val invoke = registerDevice.javaClass.getMethod("invoke", kotlin.coroutines.Continuation::class.java)
        val deviceId = suspendCoroutineUninterceptedOrReturn<Any?> { invoke.invoke(registerDevice, it) } as DeviceId
        assertTrue(deviceId.value.isNotEmpty())

        assertEquals(Either.error(CreateAccountError.EmailNotUniqueError("An account with the email $email already exists")),
            get<CreateAccount>()(ParentData.Create(email, PASSWORD)))

        get<LogOut>()()
        assertTrue(runCatching { get<ObtainParent>()() }.exceptionOrNull() is UserServicesException.NotAuthenticatedException)
    }

    companion object {
        const val PASSWORD = "Secret2019"
        var server: AppSyncStandInServer? = null
    }
}
