/*
 * Maps the AppSync errors carried by a StorageException to values of type T that the caller
 * chooses. A caller gets a mapper from map(), registers handlers with inCase, inCaseStartWith and
 * whenNoMatching, and then calls all() or singleOrDefault(). Handlers are read only at that last
 * step, so they must be registered first. Each error is tried against the exact cause, then a
 * cause prefix, then the cause plus a message fragment, and finally the fallback.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync

class StorageException(val causes: List<AppSyncError>) : RuntimeException() {
    inner class StorageExceptionMapper<T> {
        private var whenNoMatching: ((AppSyncError) -> T)? = null
        private val conditions: MutableMap<String, (AppSyncError) -> T> = mutableMapOf()
        private var startWithConditions: MutableMap<String, (AppSyncError) -> T> = mutableMapOf()
        private var causeAndMessageConditions: MutableMap<CauseAndMessage, (AppSyncError) -> T> = mutableMapOf()

        /**
         * If an error matches nothing and no fallback is set, mapNotNull drops it, so the result
         * can be shorter than causes or empty. A handler that returns null also falls through to
         * the next rule. For example, with inCase("A") and inCaseStartWith("A") both registered,
         * cause "A" uses the inCase handler.
         */
        fun all(): List<T> {
            return causes.mapNotNull {
                val condition = conditions[it.cause]
                // Prefixes are tried in the order they were registered, and the first one that
                // matches wins.
                val startWithCondition = startWithConditions.entries.find { (key, _) ->
                    it.cause.startsWith(key)
                }?.value
                val causeAndMessageCondition = causeAndMessageConditions.entries.find { (key, _) ->
                    key.match(it)
                }?.value
                return@mapNotNull condition?.invoke(it)
                    ?: startWithCondition?.invoke(it)
                    ?: causeAndMessageCondition?.invoke(it)
                    ?: whenNoMatching?.invoke(it)
            }
        }

        /**
         * Registering the same cause again replaces the earlier handler.
         */
        fun inCase(vararg cause: String, block: (AppSyncError) -> T): StorageExceptionMapper<T> {
            for (c in cause) {
                conditions[c] = block
            }
            return this
        }

        fun inCaseStartWith(vararg startWith: String, block: (AppSyncError) -> T): StorageExceptionMapper<T> {
            for (s in startWith) {
                startWithConditions[s] = block
            }
            return this
        }

        fun inCase(vararg causeAndMessage: CauseAndMessage, block: (AppSyncError) -> T): StorageExceptionMapper<T> {
            for (pair in causeAndMessage) {
                causeAndMessageConditions[pair] = block
            }
            return this
        }

        /**
         * Returns block's value when no error produced a value, which includes the case where
         * causes is empty.
         */
        fun singleOrDefault(block: () -> T): T {
            return all().firstOrNull() ?: block()
        }

        fun whenNoMatching(block: (AppSyncError) -> T): StorageExceptionMapper<T> {
            this.whenNoMatching = block
            return this
        }
    }

    data class CauseAndMessage(val cause: String, val message: String) {
        fun match(error: AppSyncError): Boolean {
            // The cause must match exactly, but the message only has to contain the fragment.
            return error.cause == cause && error.message.contains(message)
        }
    }

    fun <T> map(): StorageExceptionMapper<T> {
        return StorageExceptionMapper()
    }

    override fun toString(): String {
        return "StorageException: causes " + causes.joinToString(",") {
            it.message
        }
    }
}
