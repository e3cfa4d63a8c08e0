package com.ixrovel.homerlearning.jsbridge.views

import com.ixrovel.homerlearning.hmp.views.HMPLogType
import org.json.JSONObject

/**
 * Only onBridgeExited has no default body, so every implementer must override it; all other
 * callbacks are optional no-ops. onBridgeLogReported is overloaded by its third parameter. A
 * JSONObject argument, or a bare null, resolves to the JSONObject? version, because it is more
 * specific than Any?. Any other argument type resolves to the Any? version.
 */
interface BridgeWebViewCallbackListener {
    /**
     * Called when web content started initialization but failed to become ready for use
     * Note: This is fired before onBridgeWebContentInitialized and onBridgeWebContentReady can be fired
     *
     * @param webView  The JsBridgeWebView instance in use
     */
    fun onBridgeWebViewLoaded(webView: BridgeWebView) {}

    /**
     * Called when web content started initialization
     * Note: This is fired before onBridgeWebContentReady and can be fired on before onWebViewLoaded
     * Recommended usage of interface to send JSON configuration
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param data  Pass JSON object with initialization data used to configure web content, otherwise null
     */
    fun onBridgeWebContentInitialized(webView: BridgeWebView, data: Any?) {}

    /**
     * Called when web content initialization has completed successfully
     * Note: Indicates web content can be displayed
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param data  Pass JSON object with initialization data used to configure web content, otherwise null
     */
    fun onBridgeWebContentReady(webView: BridgeWebView, data: Any?) {}

    /**
     * Called when web content exited normally
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param data  Pass JSON object with exit data, otherwise null
     */
    fun onBridgeExited(webView: BridgeWebView, data: Any?)

    /**
     * Called when log / event report occurs
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param logType    The type of log message
     * @param dataResponse  Pass JSON object with message & properties as well as other types of log information
     */
    fun onBridgeLogReported(webView: BridgeWebView, logType: BridgeLogType, dataResponse: JSONObject?) {}

    /**
     * Called when a new web events occurs ( navigation, etc. )
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param event    The event that occurred
     * @param data  Pass JSON object with event data, otherwise null
     * @param error  Pass error event failure data, otherwise null
     */
    fun onBridgeEvent(
        webView: BridgeWebView,
        event: BridgeWebEvent,
        data: Any?,
        error: Error?
    ) {}

    fun onBridgeWebMetricsEvent(webView: BridgeWebView, data: Any?) {}

    /**
     * Called when log / event report occurs
     *
     * @param webView  The JsBridgeWebView instance in use
     * @param logType    The type of log message
     * @param data  Pass JSON object with raw log data, otherwise null
     */
    fun onBridgeLogReported(webView: BridgeWebView, logType: BridgeLogType, data: Any?) {}

    /**
     * Called when user denies android.permission.RECORD_AUDIO permission
     *
     * @param webView      The JsBridgeWebView instance in use
     */
    fun onMicPermissionDenied(webView: BridgeWebView) {}

    // Manuscript only APIs (Deprecated)
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeWebViewLoaded"))
    fun onWebViewLoaded(webView: HMPWebView) {}
    /**
     * These deprecations use the default WARNING level. Overriding or calling them still compiles,
     * and their empty bodies keep older implementations building.
     */
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeWebMetricsEvent"))
    fun onHMPMetricsEvent(webView: HMPWebView, data: Any?) {}
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeWebContentInitialized"))
    fun onHmpInitializationBegan(webView: HMPWebView) {}
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeLogReported"))
    fun onHMPError(webView: HMPWebView, logType: HMPLogType, data: Any?) {}
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeExited"))
    fun onHMPExited(webView: HMPWebView, data: Any?) {}
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeWebViewLoaded"))
    fun onManuscriptStopped(webView: HMPWebView, data: Any?) {}
    @Deprecated(message = "This is no longer supported", replaceWith = ReplaceWith("onBridgeLogReported"))
    fun onGetLogsForEmbrace(webView: HMPWebView, data: Any?) {}
    /**
     * HIDDEN removes these from Kotlin source resolution, but they remain in the bytecode, so
     * already-compiled callers still link.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This is no longer supported")
    fun downloadManuscript(webView: HMPWebView, data: Any?) {}
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This is no longer supported")
    fun onManuscriptLoaded(webView: HMPWebView, data: Any?) {}
}
