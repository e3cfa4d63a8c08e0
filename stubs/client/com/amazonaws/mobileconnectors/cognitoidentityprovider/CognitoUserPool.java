/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The user pool session of this process. The sign-in stand-in (Amplify Auth) opens it with the id
 * token the user pool answered and closes it; the token (the user's id) names the signed-in user,
 * which is what the stand-in AppSync server reads from the Authorization header.
 */
public class CognitoUserPool {
    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static volatile String signedInUser;

    public CognitoUserPool(Context context, AWSConfiguration configuration) {
    }

    public static void openSession(String username) {
        signedInUser = username;
    }

    /**
     * The user pool's USER_PASSWORD_AUTH at [endpoint]: the id token of the user, or the pool's
     * error (unknown user, wrong password) as its exception; no answer is an AmazonClientException.
     */
    public static String initiateAuth(String endpoint, String username, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("AuthFlow", "USER_PASSWORD_AUTH");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("USERNAME", username);
        parameters.put("PASSWORD", password);
        body.put("AuthParameters", parameters);
        Request request = new Request.Builder().url(endpoint)
            .header("X-Amz-Target", "AWSCognitoIdentityProviderService.InitiateAuth")
            .post(RequestBody.create(GSON.toJson(body), MediaType.get("application/x-amz-json-1.1")))
            .build();
        try (Response response = HTTP.newCall(request).execute()) {
            Map<?, ?> answer = GSON.fromJson(response.body().charStream(), Map.class);
            if (response.isSuccessful()) {
                return (String) ((Map<?, ?>) answer.get("AuthenticationResult")).get("IdToken");
            }
            String message = (String) answer.get("message");
            if ("UserNotFoundException".equals(answer.get("__type"))) throw new UserNotFoundException(message);
            if ("NotAuthorizedException".equals(answer.get("__type"))) throw new NotAuthorizedException(message);
            throw new AmazonServiceException(message);
        } catch (IOException | RuntimeException e) {
            if (e instanceof AmazonClientException) throw (AmazonClientException) e;
            throw new AmazonClientException("Unable to reach the user pool: " + e);
        }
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
