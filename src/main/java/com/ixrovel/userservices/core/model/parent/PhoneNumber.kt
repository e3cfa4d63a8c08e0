/*
 * Empty input is returned unchanged. Otherwise a null E.164 result throws
 * InvalidPhoneNumberException.
 */
package com.ixrovel.userservices.core.model.parent

import android.telephony.PhoneNumberUtils

fun String.formatPhoneNumberToE164(): String {
    return this.takeIf { it.isEmpty() }
        ?: PhoneNumberUtils.formatNumberToE164(this, null)
        ?: throw InvalidPhoneNumberException()
}
