/*
 * Builds an analytics configuration from fixed values and two string resources and starts the
 * analytics manager with it.
 */
package com.ixrovel.fisherprice

import android.app.Application

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.Configuration

fun Application.startAnalytics() {
    val config = Configuration(
        context = this,
        appTag = "fisher_price_app",
        configurationDomain = getString(R.string.analytics_configuration_domain),
        endpointDomain = getString(R.string.analytics_endpoint_domain),
        writeKey = "fisher-price-gp",
        isReportingEnabled = true,
        logLevel = null
    )

    // Must run after the Application is created, since getString above needs a live context.
    AnalyticsManager.start(config)
}
