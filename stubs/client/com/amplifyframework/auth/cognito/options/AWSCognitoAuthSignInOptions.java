/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.auth.cognito.options;

import java.util.Collections;
import java.util.Map;

public final class AWSCognitoAuthSignInOptions {
    private final Map<String, String> metadata;

    private AWSCognitoAuthSignInOptions(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static final class Builder {
        private Map<String, String> metadata = Collections.emptyMap();

        public Builder metadata(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public AWSCognitoAuthSignInOptions build() {
            return new AWSCognitoAuthSignInOptions(metadata);
        }
    }
}
