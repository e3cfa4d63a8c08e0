/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.auth.cognito;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

/**
 * Signing in opens the user-pool session for the given user name; no password is checked here
 * (the stand-in AppSync server answers for the account the session's token names).
 */
public final class AWSCognitoAuthPlugin {
    public void signIn(String username, String password, AWSCognitoAuthSignInOptions options,
                       Consumer<String> onSuccess, Consumer<AmplifyException> onError) {
        CognitoUserPool.openSession(username);
        onSuccess.accept(username);
    }

    public void signOut(Action onSuccess, Consumer<AmplifyException> onError) {
        CognitoUserPool.closeSession();
        onSuccess.call();
    }
}
