/*
 * Callbacks that an HMPWebView's owner implements. onWebViewLoaded, downloadManuscript and
 * onHMPExited must be implemented, and the rest do nothing by default. Each callback receives the
 * HMPWebView that calls it, and most also receive an untyped data payload.
 */
package com.ixrovel.homerlearning.hmp.views

import org.json.JSONException

interface HMPWebViewDelegate {
    /**
     * Required method for determining what to do once ChromeWebView has fully loaded
     *
     * @param webView
     */
    @Throws(JSONException::class)
    fun onWebViewLoaded(webView: HMPWebView)

    fun downloadManuscript(webView: HMPWebView, data: Any?)

    /**
     * The empty body makes overriding this callback optional.
     */
    fun onManuscriptLoaded(webView: HMPWebView, data: Any?) {
    }

    fun onHMPExited(webView: HMPWebView, data: Any?)
    fun onHMPMetricsEvent(webView: HMPWebView, data: Any?) {
    }

    fun onGetLogsForEmbrace(webView: HMPWebView, data: Any?) {
    }

    fun onManuscriptStopped(webView: HMPWebView, data: Any?) {
    }

    /**
     * logType gives the severity of the reported problem.
     */
    fun onHMPError(webView: HMPWebView, logType: HMPLogType, data: Any?) {
    }

    fun onMicPermissionDenied(webView: HMPWebView){}
    fun onHmpInitializationBegan(webView: HMPWebView) {
    }
}
