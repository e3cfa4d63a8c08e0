/* Stand-in for the AWS Android SDK (not served): only the members the user-services code calls. */
package com.amazonaws.mobileconnectors.appsync.fetcher;

/** Where a query's answer comes from: the network, and whether the cache is the fallback. */
public final class ResponseFetcher {
    final boolean cacheFallback;

    ResponseFetcher(boolean cacheFallback) {
        this.cacheFallback = cacheFallback;
    }

    public boolean fallsBackToCache() {
        return cacheFallback;
    }
}
