/*
 * Sets up Amplify once per process with the Cognito auth plugin, loading a raw JSON config
 * resource chosen by environment. configure maps the environment to a resource and hands off to
 * configureWith, which does the work only while the shared flag is false.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.appsync

import android.content.Context

import androidx.annotation.RawRes

import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.ixrovel.userservices.core.R
import com.ixrovel.userservices.core.model.app.Environment
import com.ixrovel.userservices.core.model.app.Production
import com.ixrovel.userservices.core.model.app.Staging

import kotlin.NoWhenBranchMatchedException

object AmplifyConfigurator {

    /**
     * Shared by all callers; once true, later calls do nothing, even with a different environment
     * or resource.
     */
    var isAlreadyInitialized = false

    fun configure(context: Context, environment: Environment) {
        // Only Production and Staging map to a resource; any other Environment subtype throws.
        when (environment) {
            is Production ->
                this.configureWith(context, R.raw.amplifyconfigproduction)
            is Staging ->
                this.configureWith(context, R.raw.amplifyconfigstage)
            else ->
                throw NoWhenBranchMatchedException()
        }
    }

    fun configureWith(context: Context, @androidx.annotation.RawRes fileRes: Int) {
        if (!AmplifyConfigurator.isAlreadyInitialized) {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.configure(
                AmplifyConfiguration.fromConfigFile(
                    context,
                    fileRes
                ), context
            )
            // Set only after configure returns, so if Amplify.configure throws, the flag stays
            // false.
            AmplifyConfigurator.isAlreadyInitialized = true
        }
    }

}
