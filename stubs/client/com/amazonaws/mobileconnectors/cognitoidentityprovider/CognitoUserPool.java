/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

/**
 * The user pool session of this process. The sign-in stand-in (Amplify Auth) opens and closes it;
 * the id token it hands out names the signed-in user, which is what the stand-in AppSync server
 * reads from the Authorization header.
 */
public class CognitoUserPool {
    private static volatile String signedInUser;

    public CognitoUserPool(Context context, AWSConfiguration configuration) {
    }

    public static void openSession(String username) {
        signedInUser = username;
    }

    public static void closeSession() {
        signedInUser = null;
    }

    public String getCurrentIdToken() {
        String user = signedInUser;
        if (user == null) {
            throw new IllegalStateException("No user is signed in");
        }
        return user;
    }
}
