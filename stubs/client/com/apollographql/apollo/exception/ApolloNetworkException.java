/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.exception;

public final class ApolloNetworkException extends ApolloException {
    public ApolloNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
