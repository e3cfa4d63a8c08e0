/*
 * Retries failed loads without limit. HTTP data source failures wait a fixed 5 seconds, and other
 * errors keep the default delay.
 */
package com.ixrovel.nativeplayer.domain.errorhandling

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

internal class NativePlayerLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getRetryDelayMsFor(
        loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
    ): Long = if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException) 5_000 else super.getRetryDelayMsFor(
        loadErrorInfo
    )

    /**
     * No retry limit, so a loadable keeps retrying instead of failing.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int = Int.MAX_VALUE

    companion object
}
