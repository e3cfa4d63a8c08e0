package com.ixrovel.homerlearning.jsbridge.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixrovel.homerlearning.jsbridge.config.BridgeConfig
import com.ixrovel.homerlearning.jsbridge.config.BridgeConfigProperty
import com.ixrovel.homerlearning.jsbridge.models.type
import com.ixrovel.homerlearning.jsbridge.webserver.AnHmpServer
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

/**
 * Hosts the web player in a WebView and speaks the bridge protocol with it.
 *
 * Page to app: the page calls `JsBridgeNative.postEvent(json)` with
 * `{"eventType": <type>, "result": <data>}`, where type is one of contentInitialized,
 * contentReady, exit, log, metrics, or a [BridgeWebEvent] type.
 * App to page: `window.jsBridge.init(config)` once the page has loaded, then `run()`, `exit()`
 * and `pause(true|false)`.
 *
 * The page is served by the local [AnHmpServer] from assets/public.
 */
@SuppressLint("ViewConstructor")
open class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    val webView: WebView = WebView(context, attrs)
    private var bridgeListener: BridgeWebViewCallbackListener? = null
    private var config: BridgeConfig = BridgeConfig()
    private var webServer: AnHmpServer? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.webViewClient = BridgeWebViewClient(context, webView)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            allowFileAccess = false
        }
        webView.addJavascriptInterface(BridgeJavascriptInterface(), JAVASCRIPT_INTERFACE)
    }

    fun setBridgeListener(listener: BridgeWebViewCallbackListener) {
        bridgeListener = listener
    }

    fun setConfig(bridgeConfig: BridgeConfig) {
        config = bridgeConfig
    }

    /**
     * Pauses and resumes the page with the host, and stops the server and the WebView when the
     * host is destroyed.
     */
    fun addToLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> runJavascript("window.jsBridge.pause(true)")
                Lifecycle.Event.ON_RESUME -> runJavascript("window.jsBridge.pause(false)")
                Lifecycle.Event.ON_DESTROY -> destroy()
                else -> Unit
            }
        })
    }

    /**
     * Starts the local server and loads the player page from it.
     */
    fun start() {
        if (webServer == null) {
            try {
                webServer = AnHmpServer(PORT, context).also { it.start() }
            } catch (e: IOException) {
                Timber.e(e, "HMP server did not start")
            }
        }
        webView.loadUrl(AnHmpServer.LOCAL_HOST_URL)
    }

    /**
     * Called by [BridgeWebViewClient] when the page has loaded: hands the configuration over.
     */
    fun finalizeInitialization() {
        bridgeListener?.onBridgeWebViewLoaded(this)
        runJavascript("window.jsBridge.init(${config.build()})")
    }

    fun run() = runJavascript("window.jsBridge.run()")

    fun exit() = runJavascript("window.jsBridge.exit()")

    private fun runJavascript(script: String) {
        mainHandler.post { webView.evaluateJavascript(script, null) }
    }

    private fun destroy() {
        webServer?.stop()
        webServer = null
        webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        webView.destroy()
    }

    /**
     * Runs on the main thread.
     */
    private fun onPageEvent(eventType: String, result: Any?) {
        val listener = bridgeListener ?: return
        when (eventType) {
            "contentInitialized" -> listener.onBridgeWebContentInitialized(this, result)
            "contentReady" -> {
                listener.onBridgeWebContentReady(this, result)
                if (config.hasConfiguration(BridgeConfigProperty.autoStart) &&
                    config.getConfiguration(BridgeConfigProperty.autoStart) == true) {
                    run()
                }
            }
            "exit" -> listener.onBridgeExited(this, result)
            "log" -> {
                val data = result as? JSONObject ?: JSONObject()
                listener.onBridgeLogReported(this, data.type(), data)
            }
            "metrics" -> listener.onBridgeWebMetricsEvent(this, result)
            else -> BridgeWebEvent.fromType(eventType)?.let { event ->
                val error = if (event == BridgeWebEvent.ERROR) Error(result.toString()) else null
                listener.onBridgeEvent(this, event, result, error)
            }
        }
    }

    /**
     * The object the page sees as [JAVASCRIPT_INTERFACE]. WebView calls it on a background thread.
     */
    inner class BridgeJavascriptInterface {
        @JavascriptInterface
        fun postEvent(json: String) {
            try {
                val message = JSONObject(json)
                val eventType = message.getString(BridgeWebResultParams.event_type.type)
                val result = message.opt(BridgeWebResultParams.result.type)?.takeIf { it != JSONObject.NULL }
                mainHandler.post { onPageEvent(eventType, result) }
            } catch (e: Exception) {
                Timber.w(e, "Bridge message not understood: $json")
            }
        }
    }

    companion object {
        const val JAVASCRIPT_INTERFACE = "JsBridgeNative"
        const val PORT = 7878
    }
}
