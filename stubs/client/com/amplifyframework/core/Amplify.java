/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;

public final class Amplify {
    public static final AWSCognitoAuthPlugin Auth = new AWSCognitoAuthPlugin();

    private Amplify() {
    }

    public static void addPlugin(AWSCognitoAuthPlugin plugin) {
    }

    public static void configure(AmplifyConfiguration configuration, Context context) {
        Auth.configure(configuration.userPoolEndpoint);
    }
}
