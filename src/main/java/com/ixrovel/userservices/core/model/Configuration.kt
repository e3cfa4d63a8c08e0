/*
 * Bundles the context and app name with an environment and store; the defaults are Staging and a
 * new UnknownStore per instance, which compares by identity.
 */
package com.ixrovel.userservices.core.model

import android.content.Context
import com.ixrovel.userservices.core.model.app.AppStore
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.app.Staging
import com.ixrovel.userservices.core.model.app.UnknownStore

data class Configuration(
    val context: Context,
    val appName: String,
    val environment: Environment = Staging,
    val store: AppStore = UnknownStore()
)
