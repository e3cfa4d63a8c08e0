/*
 * Wraps a date-time string parsed into Amplify's Temporal.DateTime on construction; toString
 * returns the reformatted parse, not the raw value.
 */
package com.ixrovel.userservices.core.model

import com.amplifyframework.core.model.temporal.Temporal

data class AWSDateTime(
    val value: String
) {
    val dateTime = Temporal.DateTime(value)

    override fun toString(): String = dateTime.format()
}
