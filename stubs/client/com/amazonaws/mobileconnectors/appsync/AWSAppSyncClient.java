/* Stand-in for the AWS AppSync Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.fetcher.ResponseFetcher;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.cache.normalized.ApolloStore;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Sends each operation's document and variables to the "ApiUrl" of the chosen AppSync section of
 * the AWS configuration, with the user-pool token as Authorization when an auth provider is set,
 * and keeps the answers in a normalized store.
 */
public class AWSAppSyncClient {
    final String serverUrl;
    final CognitoUserPoolsAuthProvider authProvider;
    final ResponseFetcher defaultResponseFetcher;
    final OkHttpClient okHttpClient;
    final ApolloStore store = new ApolloStore();
    final ExecutorService dispatcher = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AppSync dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    private AWSAppSyncClient(Builder builder) {
        JSONObject appSync = builder.awsConfiguration.optJsonObject("AppSync");
        if (appSync == null) {
            throw new IllegalArgumentException("No AppSync section for " + builder.awsConfiguration.getConfiguration());
        }
        this.serverUrl = appSync.optString("ApiUrl");
        this.authProvider = builder.cognitoUserPoolsAuthProvider;
        this.defaultResponseFetcher = builder.defaultResponseFetcher;
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new RealAppSyncCall<>(this, query, defaultResponseFetcher);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        // Mutations here go straight to the network and a network failure is reported to the
        // callback, unlike the AppSync SDK, which can queue mutations made offline and send them
        // later.
        return new RealAppSyncCall<>(this, mutation, AppSyncResponseFetchers.NETWORK_ONLY);
    }

    public ApolloStore getStore() {
        return store;
    }

    public static class Builder {
        Context context;
        AWSConfiguration awsConfiguration;
        CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider;
        ResponseFetcher defaultResponseFetcher = AppSyncResponseFetchers.NETWORK_FIRST;
        OkHttpClient okHttpClient;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider provider) {
            this.cognitoUserPoolsAuthProvider = provider;
            return this;
        }

        public Builder defaultResponseFetcher(ResponseFetcher fetcher) {
            this.defaultResponseFetcher = fetcher;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
