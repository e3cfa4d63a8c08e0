/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync.sigv4;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public class BasicCognitoUserPoolsAuthProvider implements CognitoUserPoolsAuthProvider {
    private final CognitoUserPool userPool;

    public BasicCognitoUserPoolsAuthProvider(CognitoUserPool userPool) {
        this.userPool = userPool;
    }

    /** Throws when no user is signed in. */
    @Override
    public String getLatestAuthToken() {
        return userPool.getCurrentIdToken();
    }
}
