/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public final class AmplifyConfiguration {
    /** auth.plugins.awsCognitoAuthPlugin.CognitoUserPool.Default.Endpoint: where the user pool answers. */
    final String userPoolEndpoint;

    private AmplifyConfiguration(String userPoolEndpoint) {
        this.userPoolEndpoint = userPoolEndpoint;
    }

    /**
     * Only the user-pool endpoint is read, and failures surface as unchecked exceptions, whereas
     * Amplify's fromConfigFile throws AmplifyException.
     */
    public static AmplifyConfiguration fromConfigFile(Context context, int configFileResourceId) {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            Object node = new Gson().fromJson(new InputStreamReader(in), Map.class);
            for (String key : new String[] {"auth", "plugins", "awsCognitoAuthPlugin", "CognitoUserPool", "Default", "Endpoint"}) {
                node = ((Map<?, ?>) node).get(key);
            }
            return new AmplifyConfiguration((String) node);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
