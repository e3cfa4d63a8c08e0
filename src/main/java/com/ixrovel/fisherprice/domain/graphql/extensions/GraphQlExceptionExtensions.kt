/*
 * Turns a GraphQL error result into an exception and logs it.
 */
package com.ixrovel.fisherprice.domain.graphql.extensions

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import timber.log.Timber

fun GraphQlResult.GraphQlException<*>.logException() = Timber.e(toException())

/**
 * Uses the stored exception, else wraps the message, else a generic one, so it is never null.
 */
fun GraphQlResult.GraphQlException<*>.toException() = exception
    ?: message?.let { Exception(it) }
    ?: Exception("Unknown GraphQL error")
