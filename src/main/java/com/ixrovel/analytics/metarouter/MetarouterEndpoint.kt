/*
 * Forwards app analytics events, user identity and device attributes to a Segment Analytics client
 * whose traffic is sent to configured domains. start must run before any other call, because it
 * creates the client and the traits object that the lateinit fields hold. Events are mapped by
 * type to Segment track or screen calls, with their attributes copied into Properties. The user ID
 * and traits live in this singleton and are resent whole through identify after each change.
 * logout clears them and resets the client.
 */
package com.ixrovel.analytics.metarouter

import android.util.Log
import com.ixrovel.analytics.Configuration
import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerAnalytics
import com.ixrovel.analytics.HomerEvent
import com.ixrovel.analytics.extensions.withAppendedPath
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

internal object MetarouterEndpoint : HomerAnalytics {
    internal lateinit var analytics: Analytics
    internal var automaticScreenViewEvents = true
    internal var userID: String? = null
    internal lateinit var identityTraits: Traits
    internal var useScreenNamesInProperties: Boolean = false

    /**
     * Copies the event's complete attributes into a fresh Properties; a null attribute map gives
     * empty properties.
     */
    fun getProperties(event: HomerEvent) : Properties {
        val properties = Properties()
        event.completeAttributes?.forEach {
            properties[it.key] = it.value
        }
        return properties
    }

    // HomerAnalytics overrides

    override fun start(configuration: Configuration) {
        automaticScreenViewEvents = configuration.automaticScreenViewEvents
        useScreenNamesInProperties = configuration.useScreenNamesInProperties
        identityTraits = Traits()

        val applicationContext = configuration.context.applicationContext

        val analytics = Analytics
            .Builder(applicationContext, configuration.writeKey)
            .defaultApiHost(configuration.endpointDomain.withAppendedPath("v1"))
            .trackApplicationLifecycleEvents()
            .connectionFactory(MetarouterConnectionFactory(configuration))
            .collectDeviceId(configuration.enableDeviceIdCollection)
            .build()
        // Registers the built client as the singleton, then reads it back, so this object holds
        // the same instance that Analytics.with returns.
        Analytics.setSingletonInstance(analytics)
        MetarouterEndpoint.analytics = Analytics.with(applicationContext)
    }

    override fun report(event: HomerEvent) {
        when(event.type) {
            EventType.STATE -> {
                val properties = getProperties(event)
                properties.put("analytics_category_name", event.category)
                analytics.track(event.name, properties)
            }
            EventType.SCREEN -> {
                val properties = getProperties(event)
                // When screen names go into properties, an attribute called name is rejected
                // rather than silently replaced.
                if (useScreenNamesInProperties) {
                    if (properties.containsKey("name")) {
                        throw IllegalStateException(
                            "The property \"name\" is a reserved property!"
                        )
                    }
                    properties["name"] = event.name
                }

                // The event name is used unless automatic screen views are on and names stay out
                // of properties. In that case a non-empty String screen_name attribute is
                // required.
                val screenName: String = if (useScreenNamesInProperties || !automaticScreenViewEvents) {
                    event.name
                } else {
                    val screenNameFromAttributes = event.completeAttributes?.get("screen_name")
                    if (screenNameFromAttributes !is String || screenNameFromAttributes.isEmpty()) {
                        throw java.lang.IllegalArgumentException(
                            "Attempted to send a screen event without screen_name attribute!"
                        )
                    } else {
                        screenNameFromAttributes
                    }
                }

                analytics.screen(screenName, properties)
            }
            // Session events are only logged and never sent.
            EventType.SESSION -> Log.i("MetarouterEndpoint", "unknown event.type: ${event.type}")
        }
    }

    override fun updateUserAttributes(attributes: Map<String, Any>) {
        attributes.forEach {
            identityTraits.putValue(it.key, it.value)
        }
        updateIdentity()
    }

    override fun setUserAttribute(key: String, value: Any) {
        identityTraits.putValue(key, value)
        updateIdentity()
    }

    override fun removeUserAttribute(key: String) {
        // identify is resent only when remove returned a previous value.
        if (identityTraits.remove(key) != null) {
            updateIdentity()
        }
    }

    override fun login(userID: String) {
        this.userID = userID
        updateIdentity()
    }

    override fun logout() {
        userID = null
        identityTraits.clear()
        analytics.reset()
    }

    override fun setDeviceAttribute(key: String, value: Any) {
        analytics.analyticsContext.device().putValue(key, value)
    }

    override fun removeDeviceAttribute(key: String) {
        // Device attributes reach Segment through the client's context. Removing a present key
        // also resends identify, while setting one does not.
        if (analytics.analyticsContext.device().remove(key) != null) {
            updateIdentity()
        }
    }

    /**
     * Sends the current user ID, which may be null, with all accumulated traits and no options.
     */
    fun updateIdentity() {
        analytics.identify(userID, identityTraits, null)
    }
}
