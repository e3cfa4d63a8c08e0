/* Stand-in for the Apollo runtime bundled with the AWS AppSync SDK (not served): only the members the user-services code calls. */
package com.apollographql.apollo.cache.normalized;

public final class CacheKey {
    private final String key;

    private CacheKey(String key) {
        this.key = key;
    }

    public static CacheKey from(String key) {
        return new CacheKey(key);
    }

    public String key() {
        return key;
    }
}
