/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.auth.cognito;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

/**
 * Signing in asks the user pool (the "Endpoint" of the Amplify configuration) to check the user
 * name and password, then opens the user-pool session with the token it answers; a refusal comes
 * back as an AmplifyException whose cause is the user pool's error.
 */
public final class AWSCognitoAuthPlugin {
    private String endpoint;

    public void configure(String endpoint) {
        this.endpoint = endpoint;
    }

    public void signIn(String username, String password, AWSCognitoAuthSignInOptions options,
                       Consumer<String> onSuccess, Consumer<AmplifyException> onError) {
        new Thread(() -> {
            try {
                CognitoUserPool.openSession(CognitoUserPool.initiateAuth(endpoint, username, password));
            } catch (AmazonClientException e) {
                onError.accept(new AmplifyException("Sign in failed", e));
                return;
            }
            onSuccess.accept(username);
        }).start();
    }

    public void signOut(Action onSuccess, Consumer<AmplifyException> onError) {
        CognitoUserPool.closeSession();
        onSuccess.call();
    }
}
