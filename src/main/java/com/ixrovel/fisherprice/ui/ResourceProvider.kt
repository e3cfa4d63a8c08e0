/*
 * Contract for resource-id lookup, the density-based asset size, the app version label and the
 * device form factor.
 */
package com.ixrovel.fisherprice.ui

import com.ixrovel.fisherprice.domain.models.HomerAssetSize

interface ResourceProvider {
    fun getRawResourceId(fileName: String): Int
    fun getDrawableResourceId(fileName: String): Int
    fun getResourceName(resId: Int): String
    val homerAssetSize: HomerAssetSize
    val appVersion: String?
    val deviceFormFactor: String
}
