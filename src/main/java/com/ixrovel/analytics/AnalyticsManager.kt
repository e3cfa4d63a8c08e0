package com.ixrovel.analytics

import com.ixrovel.analytics.metarouter.MetarouterEndpoint

/**
 * Singleton dispatcher of Homer Analytics events for a single log stream.
 */
object AnalyticsManager : HomerAnalytics {
    /**
     * Whether or not the manager is allowed to report events.
     */
    var isReportingEnabled = false

    /**
     * Application tag to be included in all events reported.
     */
    internal var appTag: String? = null

    /**
     * Backend to delegate reports.
     */
    internal var endpoint: HomerAnalytics= MetarouterEndpoint

    /**
     * Until start runs, reporting stays disabled and events carry no app tag.
     */
    override fun start(configuration: Configuration) {
        appTag = configuration.appTag
        isReportingEnabled = configuration.isReportingEnabled
        endpoint.start(configuration)
    }

    override fun setUserAttribute(key: String, value: Any) {
        endpoint.setUserAttribute(key, value)
    }

    override fun removeUserAttribute(key: String) {
        endpoint.removeUserAttribute(key)
    }

    override fun setDeviceAttribute(key: String, value: Any) {
        endpoint.setDeviceAttribute(key, value)
    }

    override fun removeDeviceAttribute(key: String) {
        endpoint.removeDeviceAttribute(key)
    }

    override fun updateUserAttributes(attributes: Map<String, Any>) {
        endpoint.updateUserAttributes(attributes)
    }

    override fun login(userID: String) {
        endpoint.login(userID)
    }

    override fun logout() {
        endpoint.logout()
    }

    override fun report(event: HomerEvent) {
        // Only reports are gated here; attribute, login and logout calls reach the endpoint even
        // when reporting is disabled.
        if (isReportingEnabled) {
            endpoint.report(event)
        }
    }
}
