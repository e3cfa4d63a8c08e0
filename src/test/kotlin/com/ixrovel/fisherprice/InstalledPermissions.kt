package com.ixrovel.fisherprice

import android.Manifest
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * What a device does at install time: the normal permissions that the manifest asks for are
 * granted. Robolectric grants none by itself, and the analytics SDK checks INTERNET while the
 * Application starts, before a test could grant it.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class InstalledPermissions : ShadowContextImpl() {

    @Implementation
    override fun checkCallingOrSelfPermission(permission: String): Int =
        if (permission in NORMAL_PERMISSIONS) PackageManager.PERMISSION_GRANTED
        else super.checkCallingOrSelfPermission(permission)

    private companion object {
        val NORMAL_PERMISSIONS = setOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }
}
