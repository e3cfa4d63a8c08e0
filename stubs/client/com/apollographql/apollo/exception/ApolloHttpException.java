/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.exception;

public final class ApolloHttpException extends ApolloException {
    private final int code;

    public ApolloHttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
