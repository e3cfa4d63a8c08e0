/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AmplifyConfiguration {
    private AmplifyConfiguration() {
    }

    /** Checks that the configuration file is there; the sign-in stand-in needs nothing from it. */
    public static AmplifyConfiguration fromConfigFile(Context context, int configFileResourceId) {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            return new AmplifyConfiguration();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
