/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}
