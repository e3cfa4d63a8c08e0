package com.ixrovel.userservices.core

import com.ixrovel.fisherprice.StandIns
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.child.ChildrenData
import com.ixrovel.userservices.core.model.child.WalledGardenData
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatusData
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayData
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayLesson
import com.ixrovel.userservices.core.model.leads.LeadProduct
import com.ixrovel.userservices.core.model.leads.LeadsData
import com.ixrovel.userservices.core.model.leads.Platform
import com.ixrovel.userservices.core.model.membership.MembershipData
import com.ixrovel.userservices.core.model.membership.MembershipStatus
import com.ixrovel.userservices.core.model.membership.ProductName
import com.ixrovel.userservices.core.model.subscription.PlayStoreSubscription
import com.ixrovel.userservices.core.usecase.AddDailyPlay
import com.ixrovel.userservices.core.usecase.ClearLocalChildren
import com.ixrovel.userservices.core.usecase.ClearSubscriptionAttempt
import com.ixrovel.userservices.core.usecase.CreateChild
import com.ixrovel.userservices.core.usecase.CreateLead
import com.ixrovel.userservices.core.usecase.CreateMembership
import com.ixrovel.userservices.core.usecase.DeleteChild
import com.ixrovel.userservices.core.usecase.EditDailyPlay
import com.ixrovel.userservices.core.usecase.FindLatestDailyPlay
import com.ixrovel.userservices.core.usecase.GetDailyPlay
import com.ixrovel.userservices.core.usecase.GetMembershipStatus
import com.ixrovel.userservices.core.usecase.GetSubscriptionExistsRemotely
import com.ixrovel.userservices.core.usecase.ListDailyPlays
import com.ixrovel.userservices.core.usecase.ListDailyPlaysForDate
import com.ixrovel.userservices.core.usecase.ObtainChild
import com.ixrovel.userservices.core.usecase.ObtainChildren
import com.ixrovel.userservices.core.usecase.ObtainSubscription
import com.ixrovel.userservices.core.usecase.RegisterManuscript
import com.ixrovel.userservices.core.usecase.RegisterSubscription
import com.ixrovel.userservices.core.usecase.UpdateChild
import com.ixrovel.userservices.core.usecase.UpdateChildren
import com.ixrovel.userservices.core.usecase.UpdateLead
import com.ixrovel.userservices.core.usecase.UpdateManuscript
import com.ixrovel.userservices.core.usecase.error.CreateChildError
import com.ixrovel.userservices.core.usecase.CreateMembershipError
import com.ixrovel.userservices.core.usecase.error.DailyPlayError
import com.ixrovel.userservices.core.usecase.error.LeadsError
import com.ixrovel.userservices.core.usecase.error.RegisterSubscriptionError
import com.ixrovel.userservices.core.usecase.error.UpdateAccountError
import com.ixrovel.userservices.core.model.Either
import com.ixrovel.userservices.core.model.app.DeviceId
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The user-services use cases, taken from the started app's Koin graph (its userServicesModule), against the
 * stand-in AppSync server; its store confirms only the receipts a test names.
 */
@RunWith(RobolectricTestRunner::class)
class UserServicesTest {

    @get:Rule
    val standIns = StandIns()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    private fun email(name: String) = "$name-${System.nanoTime()}@example.com"

    private suspend fun signUp(email: String) =
        assertEquals(Either.content(Unit), get<CreateAccount>()(ParentData.Create(email, PASSWORD, name = "Ada")))

    @Test
    fun accountIsCreatedLoggedInUpdatedAndItsDeviceRegistered() = runBlocking {
        val email = email("account")
        val withChild = ParentData.Create(email, PASSWORD, name = "Ada", children = listOf(ChildData.Create(name = "Kim")))
        assertEquals(Either.content(Unit), get<CreateAccount>()(withChild))
        assertEquals(email, get<ObtainParent>()().email)
        assertEquals(Either.error(LogInError.NoAccountError), get<LogIn>()(email("nobody"), PASSWORD))
        assertEquals(Either.content(Unit), get<LogIn>()(email, PASSWORD))
        assertEquals(listOf("Kim"), get<ObtainChildren>()().map { it.name })

        assertEquals(Either.content(Unit), get<UpdateAccount>()(ParentData.Update(name = "Grace")))
        assertEquals("Grace", get<ObtainParent>()().firstName)
        assertEquals(Either.content(Unit), get<UpdateAccount>()(ParentData.Update(phoneNumber = "+1 650-253-0000")))
        assertEquals("+16502530000", get<ObtainParent>()().phoneNumber)
        val badPhone = get<UpdateAccount>()(ParentData.Update(phoneNumber = "12"))
        assertEquals(Either.error(UpdateAccountError.ValidationError(UpdateAccountError.ValidationRule.PhoneHasWrongFormat)), badPhone)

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

    private suspend fun signUpWithChild(name: String): com.ixrovel.userservices.core.model.child.Child {
        signUp(email(name))
        assertEquals(Either.content(Unit), get<CreateChild>()(ChildData.Create(name = "Kim", birthDate = AWSDate("2019-05-01"))))
        return get<ObtainChildren>()().single()
    }

    private fun <C> Either<*, C>.content() = (this as Either.Content<C>).content

    @Test
    fun childrenAreCreatedListedUpdatedAndDeleted() = runBlocking {
        val kim = signUpWithChild("children")
        assertEquals("Kim", kim.name)
        val blank = get<CreateChild>()(ChildData.Create(name = " "))
        assertEquals("name must not be empty", ((blank as Either.Error).error as CreateChildError.FieldValidationError).message)
        assertEquals(listOf(kim.id), get<ObtainChildren>()().map { it.id })

        val update = ChildData.Update(kim.id, name = "Kimberly", birthDate = AWSDate("2019-05-01"), walledGardenData = WalledGardenData(avatarUUID = "owl"))
        assertEquals(Either.content(Unit), get<UpdateChild>()(update))
        val updated = get<ObtainChild>()(kim.id).content()
        assertEquals("Kimberly" to "owl", updated.name to updated.walledGarden?.avatarUUID)
        assertEquals(kim.id, get<ObtainChild>()()?.id)
        // UpdateChildren's data has an internal constructor: build it the way the module does.
        get<UpdateChildren>()(ChildrenData::class.java.getDeclaredConstructor(Boolean::class.java).newInstance(false).clearSelection())
        get<ClearLocalChildren>()()
        assertEquals(listOf("Kimberly"), get<ObtainChildren>()().map { it.name })

        assertEquals(Either.content(Unit), get<DeleteChild>()(kim.id))
        assertEquals(emptyList<Any>(), get<ObtainChildren>()())
    }

    @Test
    fun manuscriptStatusesAreRegisteredAndUpdated() = runBlocking {
        val kim = signUpWithChild("manuscripts")
        get<ObtainChild>()(kim.id)
        get<RegisterManuscript>()(kim.id, ManuscriptStatusData("lesson-1", furthestPage = 3, completions = 0, visits = 1, startDate = AWSDate("2024-01-02")))
        val registered = get<ObtainChild>()(kim.id).content().manuscriptStatus!!.items.single()
        assertEquals(3, registered.furthestPage)

        get<UpdateManuscript>()(kim.id, registered.copy(furthestPage = 7, completions = 1))
        val updated = get<ObtainChild>()(kim.id).content().manuscriptStatus!!
        assertEquals(listOf(7 to 1), updated.items.map { it.furthestPage to it.completions })
        assertEquals(1, updated.meta.totalItems)
    }

    private fun purchase(orderId: String) = PlayStoreSubscription("homer.monthly", orderId, "com.ixrovel.fisherprice", "token", true, "monthly", Date(), false)

    @Test
    fun subscriptionIsRegisteredOnceAndMakesTheAccountPaidWhenTheStoreConfirmsIt() = runBlocking {
        signUp(email("subscriptions"))
        val orderId = "GPA.${System.nanoTime()}"
        val purchase = purchase(orderId)
        standIns.appSync.confirm(orderId)
        assertEquals(Either.content(Unit), get<RegisterSubscription>()(purchase))
        val detail = get<ObtainSubscription>()()!!
        assertEquals(orderId to true, detail.transactionId to detail.isActive)
        assertEquals(true, get<ObtainParent>()().hasActiveSubscription)
        assertTrue(get<GetSubscriptionExistsRemotely>()(detail))
        assertFalse(get<GetSubscriptionExistsRemotely>()(detail.copy(transactionId = "GPA.other")))

        assertEquals(Either.error(RegisterSubscriptionError.SubscriptionAlreadyExists), get<RegisterSubscription>()(purchase))
        get<ClearSubscriptionAttempt>()()
        assertEquals(orderId, get<ObtainSubscription>()()?.transactionId)
    }

    @Test
    fun purchaseMadeBeforeSignUpIsRegisteredUnpaidWhenTheStoreConfirmsNothing() = runBlocking {
        val orderId = "GPA.${System.nanoTime()}"
        assertEquals(Either.content(Unit), get<RegisterSubscription>()(purchase(orderId))) // logged out: kept as an attempt
        signUp(email("unconfirmed"))
        val detail = get<ObtainSubscription>()()!!
        assertEquals(orderId to false, detail.transactionId to detail.isActive)
        assertEquals(false, get<ObtainParent>()().hasActiveSubscription)
    }

    @Test
    fun membershipMakesTheProductActiveWhenTheStoreConfirmsIt() = runBlocking {
        signUp(email("membership"))
        val request = MembershipData.Request(ProductName.LEARN_AND_GROW)
        assertEquals(Either.content(MembershipStatus.Inactive), get<GetMembershipStatus>()(request))
        val amazon = MembershipData.Create.Amazon("HOMER_LG", "amazon-receipt", expirationDate = AWSDate("2099-01-01"), amazonUserId = "amzn1.account.ada")
        assertEquals("HOMER_LG", get<CreateMembership>()(amazon).content().internalName)
        assertEquals(Either.content(MembershipStatus.Inactive), get<GetMembershipStatus>()(request))
        standIns.appSync.confirm("receipt")
        val purchase = MembershipData.Create.GooglePlay("HOMER_LG", "receipt", packageName = "com.ixrovel.fisherprice",
            subscriptionId = "homer.lg.monthly", orderId = "GPA.1", productName = ProductName.LEARN_AND_GROW)
        assertEquals("HOMER_LG", get<CreateMembership>()(purchase).content().internalName)
        assertEquals(Either.content(MembershipStatus.Active(listOf("homer.lg.monthly"))), get<GetMembershipStatus>()(request))

        get<LogOut>()()
        assertEquals(Either.error(CreateMembershipError.UnknownMembershipError), get<CreateMembership>()(purchase))
    }

    @Test
    fun leadConvertsWhenItsAccountExists() = runBlocking {
        val email = email("lead")
        val lead = get<CreateLead>()(LeadsData.Create(email = email, platform = Platform.Android, leadProduct = LeadProduct.LearnAndGrow)).content()
        assertFalse(lead.hasConverted)
        signUp(email)
        val updated = get<UpdateLead>()(LeadsData.Update(lead.id, email = email, platform = Platform.Android, leadProduct = LeadProduct.LearnAndGrow)).content()
        assertEquals(lead.id to true, updated.id to updated.hasConverted)
        assertEquals(get<ObtainParent>()().id, updated.userId)

        val malformed = LeadsData.Create(email = "not-an-email", platform = Platform.Web, leadProduct = LeadProduct.Blog)
        assertEquals(Either.error(LeadsError.InvalidEmailError), get<CreateLead>()(malformed))
    }

    @Test
    fun dailyPlaysAreAddedEditedAndListed() = runBlocking {
        val kim = signUpWithChild("dailyplays")
        val first = get<AddDailyPlay>()(DailyPlayData.Create(kim.id, "level-1", listOf(DailyPlayLesson("lesson-1", false)), null)).content()
        assertFalse(first.isComplete)
        val edited = get<EditDailyPlay>()(DailyPlayData.Update(first.id, kim.id, "level-1", listOf(DailyPlayLesson("lesson-1", true)), null)).content()
        assertTrue(edited.isComplete)
        assertTrue(get<GetDailyPlay>()(first.id).content().isComplete)
        assertTrue(get<GetDailyPlay>()("missing") is Either.Error)

        Thread.sleep(5)
        val second = get<AddDailyPlay>()(DailyPlayData.Create(kim.id, "level-2", emptyList(), null)).content()
        assertEquals(second.id, get<FindLatestDailyPlay>()(kim.id).content()?.id)
        assertEquals(setOf(first.id, second.id), get<ListDailyPlays>()(kim.id).content().map { it.id }.toSet())
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date())
        assertEquals(2, get<ListDailyPlaysForDate>()(kim.id, AWSDate(today)).content().size)
        assertEquals(0, get<ListDailyPlaysForDate>()(kim.id, AWSDate("2000-01-01")).content().size)
    }

    companion object {
        const val PASSWORD = "Secret2019"
    }
}
