/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Callable;

/** A store read or write, run where execute() is called. */
public final class ApolloStoreOperation<T> {
    private final Callable<T> work;

    ApolloStoreOperation(Callable<T> work) {
        this.work = work;
    }

    public T execute() throws ApolloException {
        try {
            return work.call();
        } catch (ApolloException e) {
            throw e;
        } catch (Exception e) {
            throw new ApolloException("Store operation failed", e);
        }
    }
}
