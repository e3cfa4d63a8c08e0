/*
 * Nullable accessors for an Either: each yields its side's value only when that side is held,
 * otherwise null.
 */
@file:JvmName("EitherKt")

package com.ixrovel.userservices.core.model

val <C, E> Either<E, C>.content: C?
    get() = (this as? Either.Content<C>)?.content

val <C, E> Either<E, C>.error: E?
    get() = (this as? Either.Error<E>)?.error
