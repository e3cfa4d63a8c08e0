package com.ixrovel.analytics

/**
 * Interface that describes the set of behaviours expected from an analytics manager.
 */
interface HomerAnalytics {
    /**
     * Start a log stream
     */
    fun start(configuration: Configuration)

    /**
     * Save the specified value to the given key in user attributes.
     */
    fun setUserAttribute(key: String, value: Any)

    /**
     * Removes the value from user attributes referenced by the given key.
     */
    fun removeUserAttribute(key: String)

    /**
     * Save the specified value to the given key in device attributes.
     */
    fun setDeviceAttribute(key: String, value: Any)

    /**
     * Removes the value from device attributes referenced by the given key.
     */
    fun removeDeviceAttribute(key: String)

    /**
     * Merge the given map into the existing user attributes.
     */
    fun updateUserAttributes(attributes: Map<String, Any>)

    /**
     * Log the user in with the given user ID.
     */
    fun login(userID:String)

    /**
     * Log the user out.
     */
    fun logout()

    /**
     * Report the given event
     */
    fun report(event: HomerEvent)
}
