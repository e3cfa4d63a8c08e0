/*
 * Hosts a bridged web view that plays a content manuscript passed as a JSON string in the
 * launching intent. onCreate stops audio, registers this activity as the bridge listener, builds a
 * BridgeConfig from the manuscript, start index and device details, and starts the view. The web
 * side then calls back: onBridgeWebContentReady runs the content, and onBridgeExited reports the
 * result to analytics and finishes the activity.
 */
package com.ixrovel.fisherprice.ui.hmp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrovel.audioplayer.AudioServiceSupport
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.analytics.dispatch
import com.ixrovel.fisherprice.common.ui.FullScreenActivity
import com.ixrovel.fisherprice.domain.models.getStringValue
import com.ixrovel.fisherprice.ui.ResourceProvider
import com.ixrovel.homerlearning.jsbridge.config.BridgeConfig
import com.ixrovel.homerlearning.jsbridge.config.BridgeConfigProperty
import com.ixrovel.homerlearning.jsbridge.views.BridgeWebView
import com.ixrovel.homerlearning.jsbridge.views.BridgeWebViewCallbackListener
import org.json.JSONObject
import org.koin.android.ext.android.inject

class HmpActivity : FullScreenActivity(), BridgeWebViewCallbackListener {

    private val analytics: HmpAnalytics by inject()
    private val audioServiceSupport: AudioServiceSupport by inject()
    private val resourceProvider: ResourceProvider by inject()
    /**
     * The underscore naming policy maps snake_case keys in the exit data onto the camelCase fields
     * of HmpResult.
     */
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    override val layoutResourceId: Int
        get() = R.layout.activity_hmp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // attempts to stop Audio when opening up HMP
        audioServiceSupport.stopIfNeeded(this)

        findViewById<BridgeWebView>(R.id.hmpView).addToLifeCycle(lifecycle)
        findViewById<BridgeWebView>(R.id.hmpView).setBridgeListener(this)

        // A back press asks the web view to exit instead of finishing, so the screen closes
        // through onBridgeExited.
        onBackPressedDispatcher.addCallback(this) { findViewById<BridgeWebView>(R.id.hmpView).exit() }
        val hmpJson = intent.getStringExtra(HMP_JSON)
        // Defaults to page 0 when the extra is absent.
        val hmpStartingIndex = intent.getIntExtra(HMP_INDEX, 0)
        // Without the JSON extra nothing is configured or started.
        if (hmpJson != null) {
            val bridgeConfig = BridgeConfig()
            // Throws JSONException if the extra is not a valid JSON object.
            val manuscript = JSONObject(hmpJson)

            bridgeConfig.addConfiguration(BridgeConfigProperty.dpr, resourceProvider.homerAssetSize.getStringValue())
            bridgeConfig.addConfiguration(BridgeConfigProperty.formFactor, resourceProvider.deviceFormFactor)
            bridgeConfig.addConfiguration(BridgeConfigProperty.content, manuscript)
            bridgeConfig.addConfiguration(BridgeConfigProperty.forceStartPageIdx, hmpStartingIndex)
            // With autoStart off, the content runs only once onBridgeWebContentReady calls run().
            bridgeConfig.addConfiguration(BridgeConfigProperty.autoStart, false)
            bridgeConfig.addConfiguration(BridgeConfigProperty.autoExit, true)
            bridgeConfig.addConfiguration(BridgeConfigProperty.debug, false)

            findViewById<BridgeWebView>(R.id.hmpView).setConfig(bridgeConfig)
            findViewById<BridgeWebView>(R.id.hmpView).start()

            dispatch { analytics.opened() }
        }
    }

    override fun onBridgeExited(webView: BridgeWebView, data: Any?) {
        // log on HMP closed to analytics
        (data as? JSONObject)?.let { hmpData ->
            val hmpResult = gson.fromJson(JsonParser.parseString(hmpData.toString()) as JsonObject, HmpResult::class.java)
            dispatch { analytics.closed(hmpResult) }
        }
        finish()
    }

    override fun onBridgeWebContentReady(webView: BridgeWebView, data: Any?) {
        findViewById<BridgeWebView>(R.id.hmpView).run()
    }

    companion object {
        const val HMP_JSON = "hmp_json"
        const val HMP_INDEX = "hmp_index"

        /**
         * Uses the same extra keys that onCreate reads. For example, startingVideoIndex 2 becomes
         * forceStartPageIdx 2.
         */
        fun getIntent(context: Context, hmpJson: String, startingVideoIndex: Int = 0): Intent {
            val intent = Intent(context, HmpActivity::class.java)
            intent.putExtra(HMP_JSON, hmpJson)
            intent.putExtra(HMP_INDEX, startingVideoIndex)
            return intent
        }
    }
}
