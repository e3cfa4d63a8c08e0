/*
 * Describes the parent account data used to create or update a user, with two variants that share
 * the common profile fields. Create requires an email and a password and always passes a null user
 * status. Update makes every field optional, including the email. Each variant has internal
 * getters that wrap the raw strings in Email or Password values.
 */
package com.ixrovel.userservices.core.model.parent

import com.ixrovel.userservices.core.model.child.ChildData
import com.ixrovel.userservices.core.model.leads.BrazeSmsStatus

sealed class ParentData(
    val firstName: String?, // user's first name
    val lastName: String?, // user's last name
    val brazeStatus: BrazeStatus?, // user's braze status
    val partner: Partner?, // user's partner
    val children: List<ChildData>, // user's children
    val userStatus: UserStatus?, // user's status and payment source
    val phoneNumber: String?,
    val brazeSmsStatus: BrazeSmsStatus?,
) {
    /**
     * The constructor's name parameter feeds firstName. A list of ChildData.Create is accepted
     * where the base class expects List<ChildData>.
     */
    class Create(
        val email: String, // user's email
        val password: String, // user's password
        name: String? = null,
        lastName: String? = null,
        brazeStatus: BrazeStatus? = null,
        partner: Partner? = null,
        children: List<ChildData.Create> = emptyList(),
        phoneNumber: String? = null,
        brazeSmsStatus: BrazeSmsStatus? = null,
    ) : ParentData(name, lastName, brazeStatus, partner, children, null, phoneNumber, brazeSmsStatus) {
        /**
         * Builds a new Email on every access instead of storing one.
         */
        internal val parentEmail get() = Email(email)
        internal val accountPassword get() = Password(value = password)
    }

    class Update(
        val email: String? = null,
        name: String? = null,
        lastName: String? = null,
        brazeStatus: BrazeStatus? = null,
        partner: Partner? = null,
        children: List<ChildData.Update> = emptyList(),
        userStatus: UserStatus? = null,
        phoneNumber: String? = null,
        brazeSmsStatus: BrazeSmsStatus? = null,
    ) : ParentData(name, lastName, brazeStatus, partner, children, userStatus, phoneNumber, brazeSmsStatus) {
        /**
         * Null when no email was given, so an absent email stays absent.
         */
        internal val parentEmail get() = email?.let { Email(it) }
    }
}
