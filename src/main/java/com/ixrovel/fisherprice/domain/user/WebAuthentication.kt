/*
 * Session token, username and child id returned by getWebAuthentication.
 */
package com.ixrovel.fisherprice.domain.user

data class WebAuthentication(val sessionToken: String, val username: String, val childId: String)
