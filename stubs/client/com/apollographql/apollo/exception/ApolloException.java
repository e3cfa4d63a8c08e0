/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
