/*
 * Hosts a WebView that plays manuscript content served by a local AnHmpServer on port 7878, and
 * drives it with JavaScript calls in one direction and a JavascriptInterface bridge in the other.
 * Construction configures the WebView, starts the server and loads its local URL.
 * finalizeInitialization then asks the page to create the player, and each event the page reports
 * through the bridge triggers the next call in handleHMPEvent, ending in hmpListener callbacks.
 * configJson, startingIndex and the suspension timer are shared between the public setters and
 * that event handler. The view also follows its host Activity's lifecycle to pause, resume and
 * tear itself down.
 */
package com.ixrovel.homerlearning.hmp.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.mivovex.events.HMPErrorEvent
import com.ixrovel.homerlearning.hmp.R
import com.ixrovel.homerlearning.hmp.config.HMPConfig
import com.ixrovel.homerlearning.hmp.config.HMPConfigProperty
import com.ixrovel.homerlearning.hmp.utils.BundleJSONConverter
import com.ixrovel.homerlearning.hmp.webserver.AnHmpServer

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Timer

import kotlin.concurrent.timerTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Must be constructed with an Activity context, because init casts context to Activity and every
 * lifecycle callback is compared against that Activity. The view and its inner WebView both fill
 * the parent.
 */
@SuppressLint("ViewConstructor")
class HMPWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0

) : LinearLayout(context, attrs, defStyle, defStyleRes), Application.ActivityLifecycleCallbacks {

    /**
     * Default suspension timeout of 15 000 ms, and the starting value of timeoutDuration until an
     * onInteractionsSuspended event sets it.
     */
    val MINIMUM_TIMER_ELAPSED_MILISECONDS =(15 * 1000).toLong()
    var doContentSizeEventsChange = false
    /**
     * When true, a media request with nothing grantable is reported to hmpListener instead of
     * being denied.
     */
    var sendMicPermissionDeniedEvents = false
    var hasScrollEvent: Boolean = false
    /**
     * Script run by callInjectedJavaScript; null or empty means nothing is run.
     */
    var injectedJS: String? = null
    /**
     * Tracks whether the bridge is registered, so setMessagingEnabled can skip repeated calls with
     * the same value.
     */
    var enableMessaging = false
    var mHMPWebViewClient: HMPWebViewClient? = null
    var mHMPWebViewChromeClient: HMPWebChromeClient? = null
    val webView : WebView
    lateinit var assetManager: AssetManager
    var hmpListener: HMPWebViewDelegate? = null
    /**
     * Last payload built by setHmpContentPayloadString, kept as a JSON string.
     */
    var localHmpContentPayload: String = ""
    lateinit var webServer: AnHmpServer
    var sendHmpExitEvents : Boolean = false

    /**
     * Sent to the page with createPlayer and initManuscript. It is filled from XML attributes in
     * init, then replaced whole by setConfig, which drops the debug and uiTheme values set here.
     */
    private var configJson : JSONObject   = JSONObject()
    /**
     * Fires the timed exit after interactions are suspended; its task runs on the Timer's own
     * thread, not the main thread.
     */
    private var cancelTimer = Timer()
    private var timeoutDuration : Long = MINIMUM_TIMER_ELAPSED_MILISECONDS
    var sendHmpErrorEvents: Boolean =  false
    /**
     * Stored by setContent and read when the page reports onSetContent, so it has to be set before
     * the page loads the manuscript.
     */
    private var startingIndex : Int?  = null
    lateinit private var hostActivity : Activity

    inner class HMPWebChromeClient (val webView: HMPWebView): WebChromeClient(){
            /**
             * Maps page media requests to Android permissions and grants only those the app
             * already holds; it never prompts the user. Example: a request for audio and video
             * with only RECORD_AUDIO granted grants audio capture alone.
             */
            override fun onPermissionRequest(request: PermissionRequest?) {
                var perms = request!!.getResources()
                var permissionsNeeded = ArrayList<String>()
                var permissionToReturn = ArrayList<String>()

                for (i in perms.indices) {
                    if (perms[i].equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
                        // MODIFY_AUDIO_SETTINGS is checked too but maps to no resource below, so
                        // only RECORD_AUDIO decides audio capture.
                        permissionsNeeded.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    }else if (perms[i].equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        permissionsNeeded.add(Manifest.permission.CAMERA)
                    }
                }

                for (i in permissionsNeeded.indices) {
                    val check: Int = ContextCompat.checkSelfPermission(context, permissionsNeeded[i])
                    if (check == PackageManager.PERMISSION_GRANTED) {
                        if (permissionsNeeded[i].equals(Manifest.permission.RECORD_AUDIO)) {
                            permissionToReturn.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                        } else if (permissionsNeeded[i].equals(Manifest.permission.CAMERA)) {
                            permissionToReturn.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                        }
                    }
                }

                // With the listener flag set, the request is left neither granted nor denied. This
                // branch also runs for camera-only requests.
                if (permissionToReturn.isEmpty()) {
                    if (!sendMicPermissionDeniedEvents)
                        request.deny()
                    else
                        hmpListener?.onMicPermissionDenied(this@HMPWebView)
                } else {
                    try {
                        request.grant(permissionToReturn.toTypedArray())
                    } catch (ex: Exception) {
                    }
                }

            }
        }

    /**
     * Order matters: the bridge is registered and settings applied before loadUrl, since a
     * JavascriptInterface becomes visible to the page only on a load after it is added.
     */
    init {
        setBackgroundColor(Color.CYAN)
        webView = WebView(context, attrs)
        addView(webView)
        webView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        webView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        assetManager = context.assets
        // Throws ClassCastException if the view is inflated with a non-Activity context.
        hostActivity = context as Activity
        try {
            webServer = AnHmpServer(7878, context)
            webServer.start()
        } catch (e: IOException) {
        }

        context.theme
                .obtainStyledAttributes(
                        attrs,
                        R.styleable.HMPWebView,
                        0, 0).apply {

                    try {
                        // debug defaults to false; uiTheme is put only when the attribute is set,
                        // so otherwise the page sees no such key.
                        configJson.put("debug",getBoolean(R.styleable.HMPWebView_debug, false))
                        val uiTheme = getString(R.styleable.HMPWebView_uiTheme)
                        if (uiTheme != null) {
                            configJson.put("uiTheme",uiTheme)
                        }
                    } finally {
                        recycle()
                    }
                }
        // setupWebChromeClient creates a second client held in mHMPWebViewClient; only this one is
        // attached to the WebView.
        webView.webViewClient = HMPWebViewClient(context,webView)
        webView.setInitialScale(1)
        setMessagingEnabled(true)

        setupWebChromeClient()

        webView.settings.apply {
            builtInZoomControls = false
            displayZoomControls = false
            setDomStorageEnabled(true)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setSupportZoom(false)
            mediaPlaybackRequiresUserGesture = false
            setAllowFileAccess(true)
            allowContentAccess = true
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // compatibility maps to MIXED_CONTENT_COMPATIBILITY_MODE in setMixedContentMode below.
            setMixedContentMode(this@HMPWebView,"compatibility");
        }

        this@HMPWebView.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        isScrollContainer = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // LOCAL_HOST_URL is served by the webServer started above.
        webView.loadUrl(AnHmpServer.LOCAL_HOST_URL)
        (hostActivity as Activity).application.registerActivityLifecycleCallbacks(this)

    }

    /**
     * Besides the chrome client, which handles the page's media permission requests, this also
     * creates mHMPWebViewClient.
     */
    fun setupWebChromeClient() {
        val mContext = hostActivity;
        mHMPWebViewClient = HMPWebViewClient(mContext,webView)
        mHMPWebViewChromeClient = HMPWebChromeClient(this)
        webView.setWebChromeClient(mHMPWebViewChromeClient)

    }

    fun addLocalAssetDirectory(directoryPath :String){
        webServer.addExternalDirs(directoryPath)
    }

    fun addLocalFileAsset(localFiles : Collection<String>){
        webServer.addExternalAssetFile(localFiles)
    }

    /**
     * Adds or removes the bridge under JAVASCRIPT_INTERFACE; either change reaches the page only
     * after its next load.
     */
    @SuppressLint("AddJavascriptInterface")
    fun setMessagingEnabled(enabled: Boolean) {
        if (enableMessaging == enabled) {
            return
        }
        enableMessaging = enabled
        if (enableMessaging) {
            webView.addJavascriptInterface(this.createHMPWebViewBridge(this), JAVASCRIPT_INTERFACE)
        } else {
            webView.removeJavascriptInterface(JAVASCRIPT_INTERFACE)
        }
    }



    /**
     * Runs only with JavaScript enabled and a non-empty injectedJS. The script is wrapped in an
     * immediately invoked function so its top-level declarations stay local, and the added
     * semicolon ends its last statement. It is evaluated directly, so call this on the main
     * thread.
     */
    fun callInjectedJavaScript() {
        if (webView.getSettings().javaScriptEnabled &&
            injectedJS != null &&
            !TextUtils.isEmpty(injectedJS)
        ) {
            evaluateJavascriptWithFallback("(function() {\n" + injectedJS + ";\n" + "})();")
        }
    }

    fun evaluateJavascriptWithFallback(script: String) {
        webView.evaluateJavascript(script, null)
    }

    /**
     * hmpData must be a JSON object string, and a parse failure throws from the first line before
     * anything is stored. Example: {"a":1} becomes {"gqlData":{"a":1}}, plus localAssetDir when
     * the config has a localAssetDirectory entry.
     */
    fun setHmpContentPayloadString(hmpData: String, index: Int? = null) {
        val hmpJsonData = JSONObject(hmpData)
        val contentPayload = JSONObject()
        contentPayload.put("gqlData",hmpJsonData)
        try {
            // getString throws when the key is absent, so the catch leaves localAssetDir out of
            // the payload.
            val localOverride = configJson.getString(HMPConfigProperty.localAssetDirectory.name)
            webServer.addExternalDirs(localOverride)
            contentPayload.put("localAssetDir",AnHmpServer.LOCAL_ASSET_URL)
        } catch (ex : Exception){

        }

        localHmpContentPayload = contentPayload.toString()
        if (!TextUtils.isEmpty(localHmpContentPayload)){
            setContent(localHmpContentPayload,index)
        }
    }

    /**
     * hmpData is spliced in as a JavaScript expression, so it must be valid literal text such as a
     * JSON object. The page answers with onSetContent, which starts playback at startIndex.
     */
    fun setContent(hmpData: String, startIndex: Int? = null){
        this.startingIndex = startIndex
        runJavacript("andBridge.loadManuscript(${hmpData})")
    }

    fun setSendContentSizeChangeEvents(sendContentSizeChangeEvents: Boolean) {
        this.doContentSizeEventsChange = sendContentSizeChangeEvents
    }

    /**
     * Unknown strings leave the current mode untouched; null counts as never.
     */
    fun setMixedContentMode(view: HMPWebView, mixedContentMode: String?) {
        if (mixedContentMode == null || "never" == mixedContentMode) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        } else if ("always" == mixedContentMode) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        } else if ("compatibility" == mixedContentMode) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    fun onMessage(message: String) {
        mHMPWebViewClient?.let {
            // Messages are currently not handled
            this.post(Runnable {
            })
        }
    }

    /**
     * Posts to the main looper because bridge callbacks arrive on a background thread and WebView
     * calls must run on the UI thread. Calls made on the main thread also run later, after the
     * current message.
     */
    fun runJavacript(javascriptString :String){
        val handler = Handler(Looper.getMainLooper())

        handler.post {
                webView.evaluateJavascript(
                    javascriptString,null
                )
            }
    }

    /**
     * Limits lifecycle reactions to the Activity that created the view, so other activities of the
     * same application are ignored.
     */
    fun isCurrentActivity(activity: Activity?): Boolean {
        return (hostActivity is Activity) and (hostActivity == activity)
    }


    fun setInjectedJavaScript(js: String?) {
        injectedJS = js
    }

    fun setConfig(configuration : HMPConfig){
        configJson = configuration.build()
    }

    /**
     * The timer is cancelled first so a pending exit cannot fire into a torn-down view, and
     * destroy comes last because the WebView is unusable after it. Lifecycle callbacks stay
     * registered here; onActivityDestroyed unregisters them.
     */
    fun cleanupCallbacksAndDestroy() {
        cancelTimer.cancel()
        webServer.stop()
        webView.webViewClient = (null)
        webView.removeAllViews()
        webView.clearHistory()
        webView.loadUrl("about:blank")
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        webView.destroy()
    }

    /////// IMPLEMENT ACTIVITY LIFECYCLE ABSTRACTIONS

     override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // not implemented
    }

    override fun onActivityStarted(activity: Activity) {
        // not implemented
    }

    override fun onActivityResumed(activity: Activity) {
        if (isCurrentActivity(activity)) {
            this.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (isCurrentActivity(activity)) {
            this.onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // not implemented
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // not implemented
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isCurrentActivity(activity)) {
            this.destroy()
            hostActivity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Only the manuscript is paused, through JavaScript; the WebView itself keeps running until
     * cleanup.
     */
    fun onPause() {
       this.pauseManuscript()
    }

    fun onResume() {
       this.resumeManuscript()
    }

    fun destroy() {
        cleanupCallbacksAndDestroy()
    }

    /**
     * Pause and resume use the same page call: the first argument picks pause (true) or resume
     * (false), and the second names the caller.
     */
    fun pauseManuscript(){
       runJavacript("window.HMP_API.pauseManuscript(true, 'HMPWebViewController')")
    }

    fun resumeManuscript(){
        runJavacript("window.HMP_API.pauseManuscript(false, 'HMPWebViewController')")
    }

    /**
     * Lines are joined with no separator, so the asset must not depend on line breaks, such as //
     * comments or statements ended only by a newline. Evaluation is direct, so call this on the
     * main thread.
     */
    fun injectJavascriptFromAssets(assetName : String){
        var result = ""
        try {
            val inputStream = assetManager.open(assetName)
            val streamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(streamReader)

            var line = bufferedReader.readLine()
            while (line != null) {
                result += line
                line = bufferedReader.readLine()
            }
            inputStream.close()
        }catch (ex : Exception){

        }
        // A read failure leaves result empty and this evaluation still runs.
        evaluateJavascriptWithFallback(result)

    }

    /**
     * The page calls these methods under JAVASCRIPT_INTERFACE on a WebView background thread, so
     * they only parse the input and hand it to the owning view.
     */
    inner class HMPWebViewBridge(internal var mContext: HMPWebView) {
        @JavascriptInterface
        fun postMessage(message: String) {
            mContext.onMessage(message)
        }

        @JavascriptInterface
        fun onHmpEventTriggered(jsonString: String ) {
            try {
                // The message must hold an eventType string and a result object. If either is
                // missing or the JSON is malformed, the event is logged and dropped.
                val eventJson = JSONObject(jsonString)
                val eventType = eventJson.getString("eventType");
                val resultsJson = eventJson.getJSONObject("result")
                Log.i("TAG", "$eventType -  Event Type")
                mContext.handleHMPEvent(eventType, resultsJson);
            } catch (ex : java.lang.Exception){
                Log.i("TAG", "error : $ex");
            }
        }

        @JavascriptInterface
        fun onConsoleError(errorJsonString: String ) {
            mContext.handleHMPJavascriptError(errorJsonString);
        }


    }

    /**
     * Does nothing unless sendHmpErrorEvents is set; text that cannot be parsed yields an empty
     * Bundle rather than an exception.
     */
    fun handleHMPJavascriptError(errorJsonString: String){
        if (!sendHmpErrorEvents)
            return
        var jsonReadableMap = Bundle()
        try {
            jsonReadableMap = BundleJSONConverter.convertToBundle(JSONObject(errorJsonString));
        } catch (ex: JSONException) {
            Log.i("TAG", "error : $ex");
        }
        val event = HMPErrorEvent(this.id,jsonReadableMap)

        TODO("not implemented")
    }

    fun createHMPWebViewBridge(webView : HMPWebView) : HMPWebViewBridge {
        return HMPWebViewBridge(webView)
    }

    /**
     * Drives the load handshake: onCreatePlayer leads to initManuscript, onInitManuscript to
     * setChildData, onSetChildData to setProgressData, and onSetProgressData reports
     * onWebViewLoaded. Content loading follows onSetContent to startManuscript to
     * onStartManuscript. Page calls are posted to the main thread, while listener calls run
     * directly on the bridge thread.
     */
    fun handleHMPEvent(eventType: String, result: JSONObject){
        val handler = Handler(Looper.getMainLooper())
        when (eventType) {
            "onSetContent" -> handler.post(Runnable {
                // startingIndex is read when the posted task runs, so a setContent call made
                // before then changes the index used.
                if (startingIndex != null){
                    webView.evaluateJavascript(
                            "window.HMP_API.startManuscript(${startingIndex})",null
                    )
                } else {
                    webView.evaluateJavascript(
                            "window.HMP_API.startManuscript()",null
                    )
                }
            })
            "onInitManuscript" -> handler.post(Runnable {
                webView.evaluateJavascript(
                        "window.HMP_API.setChildData()",null
                )
            })
            "onSetChildData" -> handler.post(Runnable {
                webView.evaluateJavascript(
                        "window.HMP_API.setProgressData()",null
                )
            })
            "onSetProgressData" -> {
                this.hmpListener?.onWebViewLoaded(this)
            }
            "onCreatePlayer" -> handler.post(Runnable {
                webView.evaluateJavascript(
                        "window.HMP_API.initManuscript($configJson)",null
                )
            })

            "onStartManuscript" -> {
                this.hmpListener?.onManuscriptLoaded(this,result)
            }
            "onPauseManuscript" -> {
            }
            "onExitManuscript" -> {
                this.hmpListener?.onHMPExited(this, result)
            }

            "onInteractionsSuspended" -> {
                try {
                    // timeoutDuration arrives in seconds, and zero or negative falls back to 15.
                    // Example: 30 gives 30 000 ms and 0 gives 15 000 ms. A missing key throws
                    // before the old timer is cancelled, so any earlier countdown keeps running.
                    val timeout = result.getLong("timeoutDuration").takeIf {it > 0}
                            ?:15L
                    timeoutDuration = timeout * 1000
                    cancelTimer.cancel()
                    // A cancelled Timer can't schedule again, so start a fresh one
                    cancelTimer = Timer()
                    cancelTimer.schedule(
                            timerTask {
                               // Runs on the Timer thread. The null result differs from
                               // page-reported exits, whose result comes from getJSONObject and is
                               // never null.
                               this@HMPWebView.hmpListener?.onHMPExited(this@HMPWebView, null)
                            },
                            timeoutDuration
                    )
                }catch (ex : Exception){

                }
            }
            "onInteractionsResumed" -> {
                // Cancels the pending exit; the next suspension replaces the cancelled Timer
                // before scheduling.
                cancelTimer.cancel()
            }
            "onGetLogsForEmbrace" ->{
                this.hmpListener?.onGetLogsForEmbrace(this,result)
            }
            "onMetricsEvent" -> {
                this.hmpListener?.onHMPMetricsEvent(this,result)
            }
        }
    }


    /**
     * Starts the handshake handled in handleHMPEvent. registerEvents is evaluated directly, so
     * call this on the main thread once andBridge exists on the loaded page.
     */
    fun finalizeInitialization() {
            hmpListener?.onHmpInitializationBegan(this)
            webView.evaluateJavascript("andBridge.registerEvents()",null)
            createManuscriptPlayer();
    }

    /**
     * Posted, so it runs after registerEvents; the page replies with onCreatePlayer.
     */
    fun createManuscriptPlayer(){
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            webView.evaluateJavascript(
                "window.HMP_API.createPlayer(${configJson})",null
            )
        }
    }

    companion object {
        /**
         * Name under which the page sees HMPWebViewBridge.
         */
        const val JAVASCRIPT_INTERFACE = "ReactNativeWebView"
    }

}
