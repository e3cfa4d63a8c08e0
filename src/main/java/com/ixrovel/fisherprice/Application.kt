package com.ixrovel.fisherprice

import android.app.Application

import com.ixrovel.analytics.AnalyticsManager
import com.ixrovel.analytics.Configuration

/**
 * Extension on Application, so the application itself is the context handed to analytics.
 */
fun Application.startAnalytics() {
    val config = Configuration(
        applicationContext = this,
        appId = "fisher_price_app",
        settingsBucket = "analytics-settings.example",
        dbHost = "analytics.example",
        dbName = "fisher-price-gp",
        debugMode = true,
        userId = null,
        enableLogging = false
    )

    AnalyticsManager.start(config)
}
