package com.ixrovel.userservices.core.model

/**
 * Represents an object having two possible values: It may either have content (of type [C]) or have
 * an error (of type [E]).
 *
 * Clients are advised to create instances of this class using either the [content] or [error]
 * functions.
 */
sealed class Either<out E, out C> {
    /**
     * The factories return Either rather than the subclass, so inferred types stay Either.
     */
    companion object Factory {
        /**
         * Creates an instance of the container with content [content].
         *
         * @param C The type of the content.
         * @param content The content the container will hold.
         *
         * @return An [Either] that holds the given [content].
         */
        fun <C> content(content: C): Either<Nothing, C> = Content(content)

        /**
         * Creates an instance of the container with error [error].
         *
         * @param E The type of the error.
         * @param error The error the container will hold.
         *
         * @return An [Either] that holds the given [error].
         */
        fun <E> error(error: E): Either<E, Nothing> = Error(error)
    }

    /**
     * Exactly one callback runs; the sealed hierarchy makes the when exhaustive without an else
     * branch.
     */
    fun <R> fold(onContent: (C) -> R, onError: (E) -> R) = when (this) {
        is Content<C> -> onContent(content)
        is Error<E> -> onError(error)
    }

    /**
     * With Nothing in the unused type slot, covariance lets an Error or Content stand in for any
     * Either.
     */
    data class Error<out E>(val error: E) : Either<E, Nothing>()
    data class Content<out C>(val content: C) : Either<Nothing, C>()
}
