package com.ixrovel.userservices.core.model.app

import android.content.Context
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.tasks.await
import java.util.UUID

/**
 * An abstraction for app flavors (i.e. Amazon Store vs Google Play Store)
 *
 * The default [uniqueId] uses the App Set ID and falls back to a random UUID when it can't be read.
 */
sealed class AppStore {
    /**
     * On failure the trace is printed and a fresh random UUID is returned, so repeated failing
     * calls never give the same id.
     */
    open suspend fun uniqueId(context: Context): String = runCatching {
        AppSet.getClient(context).appSetIdInfo.await()
    }.fold(
        onSuccess = { it.id },
        onFailure = {
            it.printStackTrace()
            UUID.randomUUID().toString()
        }
    )
}
