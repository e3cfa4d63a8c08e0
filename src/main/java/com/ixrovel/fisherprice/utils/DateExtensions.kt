package com.ixrovel.fisherprice.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses an ISO-8601 date-time as the CMS sends it (e.g. "2030-01-31T00:00:00Z").
 * An empty or unparsable string gives null.
 */
fun String.toDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(this)
} catch (e: ParseException) {
    null
}
