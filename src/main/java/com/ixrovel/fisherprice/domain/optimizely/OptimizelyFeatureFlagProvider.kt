/*
 * Answers feature-flag checks through the Optimizely Android SDK. Construction builds the manager
 * and then initializes the client from the bundled raw datafile, so both must succeed before any
 * flag can be queried. Each check evaluates the flag's string key for the Embrace device ID.
 */
package com.ixrovel.fisherprice.domain.optimizely

import android.content.Context
import com.ixrovel.fisherprice.R
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import io.embrace.android.embracesdk.Embrace
import java.util.concurrent.TimeUnit

class OptimizelyFeatureFlagProvider(context: Context) : FeatureFlagProvider {

    /**
     * Queued events are sent every 60 seconds, and the datafile is re-downloaded every 15 minutes.
     */
    private val optimizelyManager: OptimizelyManager = OptimizelyManager.builder()
        .withEventDispatchInterval(60L, TimeUnit.SECONDS)
        .withDatafileDownloadInterval(15L, TimeUnit.MINUTES)
        .withSDKKey("YOUR_OPTIMIZELY_SDK_KEY")
        .build(context)

    // Initializes OptimizelyClient
    private val optimizelyClient: OptimizelyClient = optimizelyManager.initialize(context, R.raw.datafile)


    override fun isFeatureEnabled(flag: FeatureFlag): Boolean {
        // The Embrace device ID serves as the Optimizely user ID, so results are evaluated per
        // device.
        return optimizelyClient.isFeatureEnabled(flag.rawValue, Embrace.getInstance().deviceId)
    }

}
