/*
 * Answers resource lookups through the given Context, turning file names into raw or drawable ids
 * and ids back into names. It also picks an asset size from screen density, builds a version label
 * from package info, and names the form factor.
 */
package com.ixrovel.fisherprice.ui

import android.content.Context
import android.os.Build

import com.ixrovel.fisherprice.domain.models.HomerAssetSize
import com.ixrovel.fisherprice.ui.views.getDrawableResourceId
import com.ixrovel.fisherprice.ui.views.getRawResourceId
import com.ixrovel.fisherprice.ui.views.getResourceName
import com.ixrovel.fisherprice.ui.views.isTablet

class NameToResourceProvider(val context: Context): ResourceProvider {

    override fun getRawResourceId(fileName: String): Int {
        // A failed lookup gives 0, which Android never assigns to a real resource.
        return getRawResourceId(context, fileName) ?: 0
    }

    override fun getDrawableResourceId(fileName: String): Int {
        return getDrawableResourceId(context, fileName) ?: 0
    }

    override fun getResourceName(resId: Int): String {
        return getResourceName(context, resId)
    }

    override val homerAssetSize: HomerAssetSize
        get() {
            return context.resources.let {
                // For example, a density of 2.0 or 3.0 gives X2, and 1.5 gives X1.
                if (it.displayMetrics.density >= 2){
                    HomerAssetSize.X2
                } else {
                    HomerAssetSize.X1
                }
            }
        }

    override val appVersion: String?
        get() {
            return  context.packageManager.getPackageInfo(context.packageName,0)?.let {
                // With versionName "1.2" and version code 34, this gives "v1.2 (34)". From API 28
                // the long version code is used.
                var versionString = "v${it.versionName}" + " (${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.longVersionCode
                } else {
                    it.versionCode
                }})"
                versionString
            } ?: null
        }

    override val deviceFormFactor: String
        get() {
            // The result is either "tablet" or "phone", based on isTablet.
            return if (context.isTablet()) {
                "tablet"
            } else {
                "phone"
            }
        }
}
