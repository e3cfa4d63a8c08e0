/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync.fetcher;

public final class AppSyncResponseFetchers {
    /** Network only; a network failure is reported. */
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher(false);
    /** Network first; on a network failure the cached answer is given when there is one. */
    public static final ResponseFetcher NETWORK_FIRST = new ResponseFetcher(true);

    private AppSyncResponseFetchers() {
    }
}
