/*
 * Holds a date string; construction throws IllegalArgumentException unless the whole string
 * matches dddd-dd-dd digits.
 */
package com.ixrovel.userservices.core.model

data class AWSDate(
    val value: String
) {
    init {
        require(Regex("""\d{4}-\d{2}-\d{2}""").matches(value)) { "$value is not a valid AWSDate" }
    }

    override fun toString() = value
}
