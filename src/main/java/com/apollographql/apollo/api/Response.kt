/*
 * Converts GraphQL response data from the gateway's queries and mutations into the app's model
 * objects: children, parents, leads, memberships, subscriptions, daily plays, manuscript statuses
 * and plain ids. Most functions are extensions on one response shape and build their model in a
 * single pass, with no state kept between calls. Nested pieces go through shared helpers: a
 * child's manuscript block goes through toPaginatedManuscriptStatusList and getListOfManuscripts,
 * and every timestamp string that becomes a Date goes through toFullDate. A caller-supplied Gson
 * parses fields that arrive as JSON text, such as interest ids and the literacy pathway location.
 * The subscription activity and hold checks read the current time from Calendar on each call.
 */
package com.apollographql.apollo.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrovel.userservices.core.gateway.AddDailyPlayMutation
import com.ixrovel.userservices.core.gateway.CreateAmazonSubscriptionMutation
import com.ixrovel.userservices.core.gateway.CreateChildMutation
import com.ixrovel.userservices.core.gateway.CreateGpSubscriptionMutation
import com.ixrovel.userservices.core.gateway.CreateLeadMutation
import com.ixrovel.userservices.core.gateway.CreateManuscriptStatusMutation
import com.ixrovel.userservices.core.gateway.CreateMembershipMutation
import com.ixrovel.userservices.core.gateway.CreateUserMutation
import com.ixrovel.userservices.core.gateway.DeleteChildMutation
import com.ixrovel.userservices.core.gateway.EditDailyPlayMutation
import com.ixrovel.userservices.core.gateway.FindLatestDailyPlayQuery
import com.ixrovel.userservices.core.gateway.FindOrCreateDeviceMutation
import com.ixrovel.userservices.core.gateway.GetChildQuery
import com.ixrovel.userservices.core.gateway.GetChildrenQuery
import com.ixrovel.userservices.core.gateway.GetDailyPlayQuery
import com.ixrovel.userservices.core.gateway.GetMembershipStatusQuery
import com.ixrovel.userservices.core.gateway.GetSubscriptionExistsQuery
import com.ixrovel.userservices.core.gateway.GetUserQuery
import com.ixrovel.userservices.core.gateway.GetUserSubscriptionsQuery
import com.ixrovel.userservices.core.gateway.ListDailyPlaysForDateQuery
import com.ixrovel.userservices.core.gateway.ListDailyPlaysQuery
import com.ixrovel.userservices.core.gateway.UpdateChildMutation
import com.ixrovel.userservices.core.gateway.UpdateLeadMutation
import com.ixrovel.userservices.core.gateway.UpdateManuscriptStatusMutation
import com.ixrovel.userservices.core.gateway.UpdateUserMutation
import com.ixrovel.userservices.core.gateway.UpdateWalledGardenConfigMutation
import com.ixrovel.userservices.core.gateway.type.SubscriptionType
import com.ixrovel.userservices.core.gateway.type.UserStatusEnum
import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.AWSDateTime
import com.ixrovel.userservices.core.model.app.DeviceId
import com.ixrovel.userservices.core.model.child.Child
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.child.garden.LiteracyPathwayLocation
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginatedManuscriptStatusList
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginationMeta
import com.ixrovel.userservices.core.model.dailyplay.DailyPlay
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayLesson
import com.ixrovel.userservices.core.model.dailyplay.DailyPlayLocation
import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus
import com.ixrovel.userservices.core.model.leads.Lead
import com.ixrovel.userservices.core.model.membership.Membership
import com.ixrovel.userservices.core.model.membership.MembershipStatus
import com.ixrovel.userservices.core.model.parent.BrazeStatus
import com.ixrovel.userservices.core.model.parent.Optimizely
import com.ixrovel.userservices.core.model.parent.Parent
import com.ixrovel.userservices.core.model.parent.Partner
import com.ixrovel.userservices.core.model.parent.UserStatus
import com.ixrovel.userservices.core.model.subscription.SubscriptionDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

/**
 * The mapping goes by the gateway enum's ordinal position, not its name. Ordinals 0, 1 and 2
 * become OptedIn, Subscribed and Unsubscribed, so reordering the gateway constants changes the
 * result. Any ordinal above 2 throws NoWhenBranchMatchedException.
 */
fun com.ixrovel.userservices.core.gateway.type.BrazeStatus.asBrazeStatus(): BrazeStatus = when(ordinal) {
    0 -> com.ixrovel.userservices.core.model.parent.BrazeStatus.OptedIn
    1 -> com.ixrovel.userservices.core.model.parent.BrazeStatus.Subscribed
    2 -> com.ixrovel.userservices.core.model.parent.BrazeStatus.Unsubscribed
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The same ordinal rule applies to the SMS status. Ordinals 0 to 2 map in order to the lead-side
 * constants, and anything else throws NoWhenBranchMatchedException.
 */
fun com.ixrovel.userservices.core.gateway.type.BrazeSmsStatus.asBrazeSmsStatus(): BrazeSmsStatus = when(ordinal) {
    0 -> com.ixrovel.userservices.core.model.leads.BrazeSmsStatus.OptedIn
    1 -> com.ixrovel.userservices.core.model.leads.BrazeSmsStatus.Subscribed
    2 -> com.ixrovel.userservices.core.model.leads.BrazeSmsStatus.Unsubscribed
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Null data gives null. walledGarden stays null when the config is absent. When it is present, its
 * two timestamps go through toFullDate, and literacyPathwayLocation arrives as JSON text that Gson
 * parses into LiteracyPathwayLocation. Interest ids also arrive as one JSON array string, and a
 * null string gives an empty list.
 */
fun GetChildQuery.Data?.asChild(gson: Gson): Child? =
    this?.let { data ->
        data.child.let {
            // The manuscript status block is converted unconditionally here, so every child from
            // this query carries a PaginatedManuscriptStatusList with its pagination meta copied
            // across.
            Child(
                id = ChildId(it.id()),
                birthDate = it.birthdate()?.let { date -> AWSDate(date) },
                name = it.name(),
                interestsUUIDs = it.interestsUUIDs()?.toInterestsUUIDs(gson) ?: listOf(),
                parseId = it.parseId(),
                walledGarden = it.walledGardenConfig()?.let { walledGardenConfig ->
                    WalledGarden(
                        id = walledGardenConfig.id(),
                        createdAt = walledGardenConfig.createdAt().toFullDate(),
                        updatedAt = walledGardenConfig.updatedAt().toFullDate(),
                        avatarUUID = walledGardenConfig.avatarUUID(),
                        avatarId = walledGardenConfig.avatarId(),
                        parseId = walledGardenConfig.parseId(),
                        currentPathwayLocation = walledGardenConfig.currentPathwayLocation(),
                        literacyPathwayLocation = walledGardenConfig.literacyPathwayLocation()
                            ?.let { stringLiteracy ->
                                gson.fromJson(
                                    stringLiteracy,
                                    LiteracyPathwayLocation::class.java
                                )
                            },
                        webPathwayProgress = walledGardenConfig.webPathwayProgress()
                    )
                },
                manuscriptStatus = it.manuscriptStatus().toPaginatedManuscriptStatusList()
            )
        }
    }

/**
 * Gives an empty list when the data, listChildren or its items are null. Otherwise it yields one
 * Child per item, in the order received, with the same field rules as the single-child query
 * mapping.
 */
fun GetChildrenQuery.Data?.asChildren(gson: Gson): List<Child> =
    (this?.listChildren()?.items()?.map {
        // The one gson instance is reused for every item's interest ids and literacy pathway JSON.
        Child(
            id = ChildId(it.id()),
            birthDate = it.birthdate()?.let { date -> AWSDate(date) },
            name = it.name(),
            interestsUUIDs = it.interestsUUIDs()?.toInterestsUUIDs(gson) ?: listOf(),
            parseId = it.parseId(),
            walledGarden = it.walledGardenConfig()?.let { walledGardenConfig ->
                WalledGarden(
                    id = walledGardenConfig.id(),
                    createdAt = walledGardenConfig.createdAt().toFullDate(),
                    updatedAt = walledGardenConfig.updatedAt().toFullDate(),
                    avatarUUID = walledGardenConfig.avatarUUID(),
                    avatarId = walledGardenConfig.avatarId(),
                    parseId = walledGardenConfig.parseId(),
                    currentPathwayLocation = walledGardenConfig.currentPathwayLocation(),
                    literacyPathwayLocation = walledGardenConfig.literacyPathwayLocation()
                        ?.let { stringLiteracy ->
                            gson.fromJson(
                                stringLiteracy,
                                LiteracyPathwayLocation::class.java
                            )
                        },
                    webPathwayProgress = walledGardenConfig.webPathwayProgress()
                )
            },
            manuscriptStatus = it.manuscriptStatus().toPaginatedManuscriptStatusList()
        )
    }) ?: emptyList()

/**
 * Never returns null. A null response or a null updateChild still produces a Child whose id is an
 * empty string and whose other fields are null or empty, so a caller cannot tell a missing result
 * from an empty one by nullness. Here manuscriptStatus is optional and stays null when the block
 * is absent.
 */
fun UpdateChildMutation.Data?.asChild(gson: Gson): Child =
    with(this?.updateChild()) {
        Child(
            id = ChildId(this?.id() ?: ""),
            birthDate = this?.birthdate()?.let { date -> AWSDate(date) },
            name = this?.name(),
            interestsUUIDs = this?.interestsUUIDs()?.toInterestsUUIDs(gson) ?: listOf(),
            walledGarden = this?.walledGardenConfig()?.let { walledGardenConfig ->
                WalledGarden(
                    id = walledGardenConfig.id(),
                    createdAt = walledGardenConfig.createdAt().toFullDate(),
                    updatedAt = walledGardenConfig.updatedAt().toFullDate(),
                    avatarUUID = walledGardenConfig.avatarUUID(),
                    avatarId = walledGardenConfig.avatarId(),
                    parseId = walledGardenConfig.parseId(),
                    currentPathwayLocation = walledGardenConfig.currentPathwayLocation(),
                    literacyPathwayLocation = walledGardenConfig.literacyPathwayLocation()
                        ?.let { stringLiteracy ->
                            gson.fromJson(
                                stringLiteracy,
                                LiteracyPathwayLocation::class.java
                            )
                        },
                    webPathwayProgress = walledGardenConfig.webPathwayProgress()
                )
            },
            manuscriptStatus = this?.manuscriptStatus()?.toPaginatedManuscriptStatusList()
        )
    }

/**
 * Handles null the same way as the update mapping: missing data yields a Child with an empty id.
 * No manuscriptStatus argument is passed, so that field takes the default declared by Child's
 * constructor.
 */
fun CreateChildMutation.Data?.asChild(gson: Gson): Child =
    with(this?.createChild()) {
        Child(
            id = ChildId(this?.id() ?: ""),
            birthDate = this?.birthdate()?.let { date -> AWSDate(date) },
            name = this?.name(),
            interestsUUIDs = this?.interestsUUIDs()?.toInterestsUUIDs(gson) ?: listOf(),
            walledGarden = this?.walledGardenConfig()?.let { walledGardenConfig ->
                WalledGarden(
                    id = walledGardenConfig.id(),
                    createdAt = walledGardenConfig.createdAt().toFullDate(),
                    updatedAt = walledGardenConfig.updatedAt().toFullDate(),
                    avatarUUID = walledGardenConfig.avatarUUID(),
                    avatarId = walledGardenConfig.avatarId(),
                    parseId = walledGardenConfig.parseId(),
                    currentPathwayLocation = walledGardenConfig.currentPathwayLocation(),
                    literacyPathwayLocation = walledGardenConfig.literacyPathwayLocation()?.let { stringLiteracy -> gson.fromJson(stringLiteracy, LiteracyPathwayLocation::class.java) },
                    webPathwayProgress = walledGardenConfig.webPathwayProgress()
                )
            }
        )
    }

/**
 * Returns null, not an empty string, when the response or the deleted child is absent. The other
 * id helpers in this file fall back to "" instead.
 */
fun DeleteChildMutation.Data?.asChildId() =
    this?.deleteChild()?.id()

/**
 * A created user carries no token yet, so token starts empty. maxChildren has a floor of 4:
 * null gives 4, 2 gives 4, and 6 stays 6. Both createdAt and updatedAt are read from createdAt.
 */
fun CreateUserMutation.Data.asParent(): Parent =
    createUser().user().let {
        // partner is built through Partner.fromUserPartner only when the response has one, and
        // optimizely keeps only the user id. Missing first or last names become empty strings
        // rather than null.
        Parent(
            id = it.id(),
            parseId = it.parseId(),
            token = "",
            email = it.email(),
            firstName = it.userInfo()?.firstName() ?: "",
            lastName = it.userInfo()?.lastName() ?: "",
            maxChildren = max(it.maxChildren() ?: 4, 4),
            partner = it.partner()?.let { userPartner ->
                Partner.fromUserPartner(
                    userPartner
                )
            },
            optimizely = it.optimizely()?.let { op -> Optimizely(op.userId()) },
            createdAt = it.createdAt().toFullDate(),
            brazeStatus = it.brazeStatus()?.asBrazeStatus(),
            updatedAt = it.createdAt().toFullDate()
        )
    }

/**
 * The caller's token becomes token. hasActiveSubscription is true only when a status is present and
 * equals Active; a null status gives false. maxChildren has a floor of 4, as in the other Parent
 * mappings.
 */
fun GetUserQuery.Data.asParent(
    token: String
): Parent = user.let {
    // status stores the gateway enum constant names as plain strings, so renaming a gateway
    // constant changes the stored text. The payment source name is null when none is set.
    // phoneNumber and brazeSmsStatus come from userInfo and are null when userInfo is absent.
    Parent(
        id = it.id(),
        token = token,
        email = it.email(),
        firstName = it.userInfo()?.firstName() ?: "",
        lastName = it.userInfo()?.lastName() ?: "",
        phoneNumber = it.userInfo()?.phoneNumber(),
        hasActiveSubscription = it.status()?.status() == UserStatusEnum.Active,
        maxChildren = max(it.maxChildren() ?: 4, 4),
        partner = it.partner()?.let { userPartner -> Partner.fromUserPartner(userPartner) },
        optimizely = it.optimizely()?.let { op -> Optimizely(op.userId()) },
        status = it.status()?.let { userStatus -> UserStatus(userStatus.status().name, userStatus.paymentSource()?.name) },
        createdAt = it.createdAt().toFullDate(),
        brazeStatus = it.brazeStatus()?.asBrazeStatus(),
        brazeSmsStatus = it.userInfo()?.brazeSmsStatus()?.asBrazeSmsStatus(),
        updatedAt = it.updatedAt().toFullDate(),
        parseId = it.parseId()
    )
}

/**
 * Uses the same token, hasActiveSubscription and maxChildren rules as the query mapping. For
 * example, maxChildren 3 becomes max(3, 4) = 4. This Parent sets no phoneNumber or SMS status, so
 * those take the constructor's defaults.
 */
fun UpdateUserMutation.Data.asParent(
    token: String
): Parent = updateUser().let {
    Parent(
        id = it.id(),
        token = token,
        email = it.email(),
        firstName = it.userInfo()?.firstName() ?: "",
        lastName = it.userInfo()?.lastName() ?: "",
        hasActiveSubscription = it.status()?.status() == UserStatusEnum.Active,
        maxChildren = max(it.maxChildren() ?: 4, 4),
        partner = it.partner()?.let { userPartner -> Partner.fromUserPartner(userPartner) },
        optimizely = it.optimizely()?.let { op -> Optimizely(op.userId()) },
        status = it.status()?.let { userStatus -> UserStatus(userStatus.status().name, userStatus.paymentSource()?.name) },
        createdAt = it.createdAt().toFullDate(),
        brazeStatus = it.brazeStatus()?.asBrazeStatus(),
        updatedAt = it.updatedAt().toFullDate(),
        parseId = it.parseId()
    )
}

/**
 * Timestamps here are wrapped in AWSDateTime from the raw strings rather than parsed with
 * toFullDate. hasConverted and userId pass through unchanged.
 */
fun UpdateLeadMutation.Data.toLead(): Lead = updateLead().let {
    Lead(
        id = it.id(),
        createdAt = AWSDateTime(it.createdAt()),
        updatedAt = AWSDateTime(it.updatedAt()),
        email = it.email(),
        userId = it.userId(),
        hasConverted = it.hasConverted()
    )
}

/**
 * Uses the same field mapping as the update path, reading from createLead instead of updateLead.
 */
fun CreateLeadMutation.Data.toLead(): Lead = createLead().let {
    Lead(
        id = it.id(),
        createdAt = AWSDateTime(it.createdAt()),
        updatedAt = AWSDateTime(it.updatedAt()),
        email = it.email(),
        userId = it.userId(),
        hasConverted = it.hasConverted()
    )
}

/**
 * Membership timestamps also stay as AWSDateTime wrappers of the raw strings. name, internalName
 * and paymentSourceProductId are copied as given.
 */
fun CreateMembershipMutation.Data.toMembership(): Membership = createMembership().let {
    Membership(
        id = it.id(),
        createdAt = AWSDateTime(it.createdAt()),
        updatedAt = AWSDateTime(it.updatedAt()),
        name = it.name(),
        internalName = it.internalName(),
        paymentSourceProductId = it.paymentSourceProductId()
    )
}

/**
 * Returns false when the response, the subscriptionExists field or its flag is null, so an absent
 * answer reads the same as "does not exist".
 */
fun GetSubscriptionExistsQuery.Data?.asSubscriptionExists() =
    (this?.subscriptionExists()?.exists() ?: false)

/**
 * Returns an empty string when the response or the updated config is missing, so callers must test
 * for "" rather than null.
 */
fun UpdateWalledGardenConfigMutation.Data?.asPathwayId() =
    this?.updateWalledGardenConfig()?.id() ?: ""

/**
 * Also ordinal-based. Ordinal 0 becomes Active, carrying the items or an empty list when items is
 * null. Ordinal 1 becomes Inactive, and any other ordinal throws NoWhenBranchMatchedException.
 */
fun GetMembershipStatusQuery.Data.toMembershipStatus(): MembershipStatus = when (membershipStatus.status().ordinal) {
    0 -> MembershipStatus.Active(membershipStatus.items().orEmpty())
    1 -> MembershipStatus.Inactive
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Lessons missing either a UUID or a completion flag are dropped before mapping, so the two !!
 * calls cannot throw. For example, the entries (A, true), (null, false) and (B, null) leave only
 * the lesson A. A null lesson list gives an empty list.
 */
fun GetDailyPlayQuery.Data.asDailyPlay(): DailyPlay = dailyPlay.let {
    DailyPlay(
        id = it.id(),
        childId = ChildId(it.childId()),
        createdAt = it.createdAt().toFullDate(),
        isComplete = it.isComplete(),
        levelId = it.levelId(),
        updatedAt = it.updatedAt().toFullDate(),
        lessons = it.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
            ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
        location = it.location()?.let {
            // Only nearbyLessonIds is defaulted, with null becoming an empty list. The other
            // location fields are passed through, nulls included.
            DailyPlayLocation(
                pathwayId = it.pathwayId(),
                stageIdx = it.stageIdx(),
                clusterId = it.clusterId(),
                pathwayProgress = it.pathwayProgress(),
                nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                centerIdx = it.centerIdx(),
                analyticsAbbv = it.analyticsAbbv(),
                lastModified = it.lastModified()
            )
        }
    )
}

/**
 * Missing string fields fall back to empty strings. isActive is true only when
 * currentPeriodEnd is present and after now. onHold is false unless expiry time, payment state
 * and auto-renew are all present.
 */
fun CreateGpSubscriptionMutation.Data?.asSubscriptionDetail(): SubscriptionDetail =
    this?.createGpSubscription().run {
        // A missing createdAt becomes an empty string before toFullDate, which
        // SimpleDateFormat.parse rejects with ParseException, so that field is effectively
        // required. A missing currentPeriodEnd gives isActive false rather than an error.
        SubscriptionDetail(
            id = this?.id() ?: "",
            plan = this?.plan()?.name() ?: "",
            createdAt = (this?.createdAt() ?: "").toFullDate(),
            isActive = this?.currentPeriodEnd()?.toFullDate()?.isInFuture() ?: false,
            subscriptionType = SubscriptionType.GooglePlay.name,
            transactionId = this?.gpSubscription()?.orderId() ?: "",
            onHold = this?.run {
                // Each argument is read separately from gpSubscription, so a missing
                // gpSubscription passes three nulls and the check returns false. With an expiry in
                // the past, payment state 0 and auto-renew true, the result is true; with payment
                // state 1 it is false.
                isGpSubscriptionOnHold(
                    this.gpSubscription()?.expiryTime()?.toFullDate(),
                    this.gpSubscription()?.paymentState(),
                    this.gpSubscription()?.autoRenewing()
                )
            } ?: false,
            app = this?.app()?.name ?: ""
        )
    }

// An expired subscription that still auto-renews with payment state 0 counts as on hold.
fun isGpSubscriptionOnHold(expiryTime: Date?, paymentState: Int?, autoRenewing: Boolean?) =
    if (expiryTime != null && paymentState != null && autoRenewing != null) {
        // Calendar.getInstance().time is the current instant. Date.before is strict, so an expiry
        // exactly equal to now is not yet on hold.
        val cal = Calendar.getInstance()
        expiryTime.before(cal.time) && paymentState == 0 && autoRenewing
    } else false

fun Date.isInFuture(): Boolean {
    // Date.after is strict, so a time equal to now gives false. The clock is read on every call,
    // so two calls on the same date can disagree around the boundary.
    val cal = Calendar.getInstance()
    return this.after(cal.time)
}

/**
 * Null data or a null subscription list gives an empty list. transactionId prefers the Google Play order
 * id, then the Amazon receipt id, then an empty string. onHold can be true only for entries with
 * a Google Play part.
 */
fun GetUserSubscriptionsQuery.Data?.asSubscriptionDetail(): List<SubscriptionDetail> =
    this?.userSubscriptions.run {
        // Each entry's plan, createdAt, currentPeriodEnd, subscriptionType and app are read
        // without null checks, and both timestamps go through toFullDate, which throws on text
        // outside its pattern. subscriptionType takes the enum name from the response, while the
        // create mappings fix it per store.
        this?.map {
            SubscriptionDetail(
                id = it.id(),
                plan = it.plan().name(),
                createdAt = it.createdAt().toFullDate(),
                isActive = it.currentPeriodEnd().toFullDate().isInFuture(),
                subscriptionType = it.subscriptionType().name,
                transactionId = it.gpSubscription()?.orderId() ?: (it.amazonSubscription()?.receiptId()
                    ?: ""),
                onHold = it.gpSubscription()?.run {
                    // expiryTime is converted with toFullDate before the hold check. Payment state
                    // and auto-renew are passed as received, and a null in either makes the check
                    // false.
                    isGpSubscriptionOnHold(
                        this.expiryTime().toFullDate(),
                        this.paymentState(),
                        this.autoRenewing()
                    )
                } ?: false,
                app = it.app().name
            )
        } ?: emptyList()
    }

/**
 * The Amazon path never reports on hold. transactionId is the receipt id, or empty when absent.
 */
fun CreateAmazonSubscriptionMutation.Data?.asSubscriptionDetail(): SubscriptionDetail =
    this?.createAmazonSubscription().run {
        // subscriptionType is fixed to the Amazon name whatever the response holds. createdAt
        // follows the same empty-string-then-parse rule as the Google Play create mapping.
        SubscriptionDetail(
            id = this?.id() ?: "",
            plan = this?.plan()?.name() ?: "",
            createdAt = (this?.createdAt() ?: "").toFullDate(),
            isActive = this?.currentPeriodEnd()?.toFullDate()?.isInFuture() ?: false,
            subscriptionType = SubscriptionType.Amazon.name,
            transactionId = this?.amazonSubscription()?.receiptId() ?: "",
            onHold = false,
            app = this?.app()?.name ?: ""
        )
    }

/**
 * Returns an empty string when the response or the updated status is missing.
 */
fun UpdateManuscriptStatusMutation.Data?.asManuscriptId() =
    this?.updateManuscriptStatus()?.id() ?: ""

/**
 * Returns an empty string when the response or the created status is missing.
 */
fun CreateManuscriptStatusMutation.Data?.asManuscriptId() =
    this?.createManuscriptStatus()?.id() ?: ""

/**
 * Copies the mutation result into GetChildQuery.Item by position, so the argument order must match
 * that constructor's parameter order. Swapping two arguments of the same type would still compile
 * but store each value in the wrong field. Null data or a null result gives null.
 */
fun UpdateManuscriptStatusMutation.Data?.asChildItem() =
    this?.updateManuscriptStatus()?.let { manuscriptStatus ->
        GetChildQuery.Item(
            manuscriptStatus.__typename(),
            manuscriptStatus.childId(),
            manuscriptStatus.completionDate(),
            manuscriptStatus.completions(),
            manuscriptStatus.createdAt(),
            manuscriptStatus.furthestPage(),
            manuscriptStatus.furthestPageProgressValue(),
            manuscriptStatus.id(),
            manuscriptStatus.lastCompletionDate(),
            manuscriptStatus.lessonUUID(),
            manuscriptStatus.manuscriptId(),
            manuscriptStatus.parseId(),
            manuscriptStatus.pathwayCompletions(),
            manuscriptStatus.startDate(),
            manuscriptStatus.updatedAt(),
            manuscriptStatus.visits(),
        )
    }


/**
 * Uses the same positional copy as the update variant, so any change to GetChildQuery.Item's
 * parameters must be mirrored in both places.
 */
fun CreateManuscriptStatusMutation.Data?.asChildItem() =
    this?.createManuscriptStatus()?.let { manuscriptStatus ->
        GetChildQuery.Item(
            manuscriptStatus.__typename(),
            manuscriptStatus.childId(),
            manuscriptStatus.completionDate(),
            manuscriptStatus.completions(),
            manuscriptStatus.createdAt(),
            manuscriptStatus.furthestPage(),
            manuscriptStatus.furthestPageProgressValue(),
            manuscriptStatus.id(),
            manuscriptStatus.lastCompletionDate(),
            manuscriptStatus.lessonUUID(),
            manuscriptStatus.manuscriptId(),
            manuscriptStatus.parseId(),
            manuscriptStatus.pathwayCompletions(),
            manuscriptStatus.startDate(),
            manuscriptStatus.updatedAt(),
            manuscriptStatus.visits(),
        )
    }

/**
 * Expects non-null data and items. It yields one DailyPlay per item in the order received, with
 * the same lesson filter and location mapping as the single daily play query.
 */
fun ListDailyPlaysQuery.Data.asListOfDailyPlays(): List<DailyPlay> =
    listDailyPlays().items().map {
        DailyPlay(
            id = it.id(),
            childId = ChildId(it.childId()),
            createdAt = it.createdAt().toFullDate(),
            isComplete = it.isComplete(),
            levelId = it.levelId(),
            updatedAt = it.updatedAt().toFullDate(),
            lessons = it.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
                ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
            location = it.location()?.let {
                DailyPlayLocation(
                    pathwayId = it.pathwayId(),
                    stageIdx = it.stageIdx(),
                    clusterId = it.clusterId(),
                    pathwayProgress = it.pathwayProgress(),
                    nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                    centerIdx = it.centerIdx(),
                    analyticsAbbv = it.analyticsAbbv(),
                    lastModified = it.lastModified()
                )
            }
        )
    }

/**
 * Works the same way as the plain list mapping, over the date-filtered query's items.
 */
fun ListDailyPlaysForDateQuery.Data.asListOfDailyPlays(): List<DailyPlay> =
    listDailyPlays().items().map {
        DailyPlay(
            id = it.id(),
            childId = ChildId(it.childId()),
            createdAt = it.createdAt().toFullDate(),
            isComplete = it.isComplete(),
            levelId = it.levelId(),
            updatedAt = it.updatedAt().toFullDate(),
            lessons = it.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
                ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
            location = it.location()?.let {
                DailyPlayLocation(
                    pathwayId = it.pathwayId(),
                    stageIdx = it.stageIdx(),
                    clusterId = it.clusterId(),
                    pathwayProgress = it.pathwayProgress(),
                    nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                    centerIdx = it.centerIdx(),
                    analyticsAbbv = it.analyticsAbbv(),
                    lastModified = it.lastModified()
                )
            }
        )
    }

/**
 * The added record is mapped with the shared daily play rules, and lessons missing a UUID or flag
 * are dropped.
 */
fun AddDailyPlayMutation.Data.asDailyPlay(): DailyPlay =
    with(addDailyPlay()) {
        DailyPlay(
            id = this.id(),
            childId = ChildId(this.childId()),
            createdAt = this.createdAt().toFullDate(),
            isComplete = this.isComplete(),
            levelId = this.levelId(),
            updatedAt = this.updatedAt().toFullDate(),
            lessons = this.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
                ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
            location = this.location()?.let {
                DailyPlayLocation(
                    pathwayId = it.pathwayId(),
                    stageIdx = it.stageIdx(),
                    clusterId = it.clusterId(),
                    pathwayProgress = it.pathwayProgress(),
                    nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                    centerIdx = it.centerIdx(),
                    analyticsAbbv = it.analyticsAbbv(),
                    lastModified = it.lastModified()
                )
            }
        )
    }


/**
 * The edited record is mapped with the same rules as the add mutation.
 */
fun EditDailyPlayMutation.Data.asDailyPlay(): DailyPlay =
    with(editDailyPlay()) {
        DailyPlay(
            id = this.id(),
            childId = ChildId(this.childId()),
            createdAt = this.createdAt().toFullDate(),
            isComplete = this.isComplete(),
            levelId = this.levelId(),
            updatedAt = this.updatedAt().toFullDate(),
            lessons = this.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
                ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
            location = this.location()?.let {
                DailyPlayLocation(
                    pathwayId = it.pathwayId(),
                    stageIdx = it.stageIdx(),
                    clusterId = it.clusterId(),
                    pathwayProgress = it.pathwayProgress(),
                    nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                    centerIdx = it.centerIdx(),
                    analyticsAbbv = it.analyticsAbbv(),
                    lastModified = it.lastModified()
                )
            }
        )
    }

/**
 * Never returns null. A missing response or device yields a DeviceId wrapping an empty string.
 */
fun FindOrCreateDeviceMutation.Data?.asDeviceId() =
    DeviceId(this?.findOrCreateDevice()?.id() ?: "")

/**
 * Only the first item in the returned order is used, and an empty list gives null. Any later items
 * are ignored.
 */
fun FindLatestDailyPlayQuery.Data.asDailyPlay(): DailyPlay? =
    listDailyPlays().items().firstOrNull()?.run {
        DailyPlay(
            id = this.id(),
            childId = ChildId(this.childId()),
            createdAt = this.createdAt().toFullDate(),
            isComplete = this.isComplete(),
            levelId = this.levelId(),
            updatedAt = this.updatedAt().toFullDate(),
            lessons = this.lessons()?.filter { it.lessonUUID() != null && it.isComplete() != null }
                ?.map { DailyPlayLesson(it.lessonUUID()!!, it.isComplete()!!) } ?: emptyList(),
            location = this.location()?.let {
                DailyPlayLocation(
                    pathwayId = it.pathwayId(),
                    stageIdx = it.stageIdx(),
                    clusterId = it.clusterId(),
                    pathwayProgress = it.pathwayProgress(),
                    nearbyLessonIds = it.nearbyLessonIds().orEmpty(),
                    centerIdx = it.centerIdx(),
                    analyticsAbbv = it.analyticsAbbv(),
                    lastModified = it.lastModified()
                )
            }
        )
    }

/**
 * Rebuilds the status as GetUserQuery.Status from its typename, status and payment source, passed
 * by position in that order.
 */
fun CreateAmazonSubscriptionMutation.Status.asGetUserStatus(): GetUserQuery.Status =
    GetUserQuery.Status(
        this.__typename(),
        this.status(),
        this.paymentSource(),
    )

/**
 * Does the same positional rebuild for the Google Play mutation's status.
 */
fun CreateGpSubscriptionMutation.Status.asGetUserStatus(): GetUserQuery.Status =
    GetUserQuery.Status(
        this.__typename(),
        this.status(),
        this.paymentSource(),
    )

/**
 * Accepts only timestamps with exactly three fractional-second digits and a literal trailing Z,
 * matched as text. An offset instead of Z, missing milliseconds or an empty string makes parse
 * throw ParseException. A new formatter is made on each call, so no SimpleDateFormat instance,
 * which is not thread-safe, is shared.
 */
fun String.toFullDate(): Date {
    val dfDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // Because the Z is matched as a literal, not as a zone, forcing UTC here is what makes the
    // hour and minute fields read as UTC rather than device time.
    dfDateTime.timeZone = TimeZone.getTimeZone("UTC")
    return dfDateTime.parse(this)
}

/**
 * The anonymous TypeToken subclass keeps List<String> through type erasure, so Gson builds a list
 * of strings. For example, the JSON text ["x","y"] gives a two-item list.
 */
fun String.toInterestsUUIDs(gson: Gson) = gson.fromJson(this, object : TypeToken<List<String>>() {}.type) as List<String>

/**
 * The five pagination meta values are copied one by one, and items come from getListOfManuscripts
 * on the same receiver.
 */
fun GetChildQuery.ManuscriptStatus.toPaginatedManuscriptStatusList(): PaginatedManuscriptStatusList =
    PaginatedManuscriptStatusList(
        meta = PaginationMeta(
            itemCount = meta().itemCount(),
            totalItems = meta().totalItems(),
            itemsPerPage = meta().itemsPerPage(),
            totalPages = meta().totalPages(),
            currentPage = meta().currentPage(),
        ),
        items = getListOfManuscripts()
    )

/**
 * Nullable completion dates stay null, but startDate is wrapped directly, so every item must carry
 * one. furthestPageProgressValue is narrowed with toFloat. The result is a fresh mutable list.
 */
fun GetChildQuery.ManuscriptStatus.getListOfManuscripts(): List<ManuscriptStatus> =
    items().map {
        ManuscriptStatus(
            id = it.id(),
            createdAt = it.createdAt().toFullDate(),
            updatedAt = it.updatedAt().toFullDate(),
            parseId = it.parseId(),
            lastCompletionDate = it.lastCompletionDate()?.let { date -> AWSDate(date) },
            manuscriptId = it.manuscriptId(),
            furthestPageProgressValue = it.furthestPageProgressValue()?.toFloat(),
            visits = it.visits(),
            completionDate = it.completionDate()?.let { date -> AWSDate(date) },
            startDate = AWSDate(it.startDate()),
            pathwayCompletions = it.pathwayCompletions(),
            completions = it.completions(),
            furthestPage = it.furthestPage(),
            lessonUUID = it.lessonUUID(),
            childId = it.childId(),
        )
    }.toMutableList()

/**
 * Mirrors the child query's version for the children list shape. A change to
 * PaginatedManuscriptStatusList has to be repeated in all three variants.
 */
fun GetChildrenQuery.ManuscriptStatus.toPaginatedManuscriptStatusList(): PaginatedManuscriptStatusList =
    PaginatedManuscriptStatusList(
        meta = PaginationMeta(
            itemCount = meta().itemCount(),
            totalItems = meta().totalItems(),
            itemsPerPage = meta().itemsPerPage(),
            totalPages = meta().totalPages(),
            currentPage = meta().currentPage(),
        ),
        items = getListOfManuscripts()
    )

/**
 * Uses the same per-item rules as the child query version: startDate is required, nullable dates
 * pass through, and progress is narrowed to Float.
 */
fun GetChildrenQuery.ManuscriptStatus.getListOfManuscripts(): List<ManuscriptStatus> =
    items().map {
        ManuscriptStatus(
            id = it.id(),
            createdAt = it.createdAt().toFullDate(),
            updatedAt = it.updatedAt().toFullDate(),
            parseId = it.parseId(),
            lastCompletionDate = it.lastCompletionDate()?.let { date -> AWSDate(date) },
            manuscriptId = it.manuscriptId(),
            furthestPageProgressValue = it.furthestPageProgressValue()?.toFloat(),
            visits = it.visits(),
            completionDate = it.completionDate()?.let { date -> AWSDate(date) },
            startDate = AWSDate(it.startDate()),
            pathwayCompletions = it.pathwayCompletions(),
            completions = it.completions(),
            furthestPage = it.furthestPage(),
            lessonUUID = it.lessonUUID(),
            childId = it.childId(),
        )
    }.toMutableList()

/**
 * Builds the update mutation's pagination wrapper. It is reached only when that mutation returns a
 * manuscript status block.
 */
fun UpdateChildMutation.ManuscriptStatus.toPaginatedManuscriptStatusList(): PaginatedManuscriptStatusList =
    PaginatedManuscriptStatusList(
        meta = PaginationMeta(
            itemCount = meta().itemCount(),
            totalItems = meta().totalItems(),
            itemsPerPage = meta().itemsPerPage(),
            totalPages = meta().totalPages(),
            currentPage = meta().currentPage(),
        ),
        items = getListOfManuscripts()
    )

/**
 * Uses the same per-item conversion as the two query variants, so new ManuscriptStatus fields must
 * be added here as well.
 */
fun UpdateChildMutation.ManuscriptStatus.getListOfManuscripts(): List<ManuscriptStatus> =
    items().map {
        ManuscriptStatus(
            id = it.id(),
            createdAt = it.createdAt().toFullDate(),
            updatedAt = it.updatedAt().toFullDate(),
            parseId = it.parseId(),
            lastCompletionDate = it.lastCompletionDate()?.let { date -> AWSDate(date) },
            manuscriptId = it.manuscriptId(),
            furthestPageProgressValue = it.furthestPageProgressValue()?.toFloat(),
            visits = it.visits(),
            completionDate = it.completionDate()?.let { date -> AWSDate(date) },
            startDate = AWSDate(it.startDate()),
            pathwayCompletions = it.pathwayCompletions(),
            completions = it.completions(),
            furthestPage = it.furthestPage(),
            lessonUUID = it.lessonUUID(),
            childId = it.childId(),
        )
    }.toMutableList()
