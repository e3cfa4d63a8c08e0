/*
 * Contract for asking whether a given feature flag is on.
 */
package com.ixrovel.fisherprice.domain.optimizely

interface FeatureFlagProvider {

    fun isFeatureEnabled(flag: FeatureFlag): Boolean

}
