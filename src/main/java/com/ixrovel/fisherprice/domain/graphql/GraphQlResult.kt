/*
 * Outcome of a GraphQL call: either data, or an optional message and cause.
 */
package com.ixrovel.fisherprice.domain.graphql

sealed class GraphQlResult<out T> {
    data class GraphQlSuccess<T>(val data: T) : GraphQlResult<T>()
    data class GraphQlException<T>(val message: String? = null, val exception: Throwable? = null) : GraphQlResult<T>()
}
