package com.ixrovel.analytics

import android.content.Context

/**
 * writeKey: The write key for your source at Metarouter
 * configurationDomain: The domain for your Metarouter instance
 * endpointDomain: The endpoint used for data collection
 * appTag: A tag for this app
 * isReportingEnabled: Whether or not to collect events
 * automaticScreenViewEvents: Automatically uses screen names as attributes for each new event
 * logLevel:
 *      Minimum log level for LogCat to output:
 *      2 - Verbose
 *      3 - Debug
 *      4 - Info
 *      5 - Warning
 *      6 - Error
 *      7 - Assert
 * useScreenNamesInProperties: Whether or not to add screen names to event properties
 * enableDeviceIdCollection: Whether or not to send device ids with events
 */

class Configuration(
    val context: Context,
    val writeKey: String,
    val configurationDomain: String,
    val endpointDomain: String,
    val appTag: String,
    val isReportingEnabled: Boolean = false,
    val automaticScreenViewEvents: Boolean = false,
    val logLevel: Int? = 2,
    val useScreenNamesInProperties: Boolean = false,
    val enableDeviceIdCollection:Boolean = true
)
