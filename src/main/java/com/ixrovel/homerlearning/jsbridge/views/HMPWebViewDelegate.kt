package com.ixrovel.homerlearning.jsbridge.views

import com.ixrovel.homerlearning.hmp.views.HMPLogType

@Deprecated("This interface is no longer supported", replaceWith = ReplaceWith("BridgeWebViewCallbackListener"))
interface HMPWebViewDelegate {
    /*
        This will be used to notify the parent of a finished ui load and it is safe to send it
        any kind of input, it will be ready to receive it.
     */
    fun onWebViewLoaded(webView: HMPWebView)

    /*
     This will be used to notify the parent that HMP has been loaded.
     */
    open fun onHmpInitializationBegan(webView: HMPWebView) {}

    /*
      This will be used to notify the app that HMP manuscript has been loaded.
     */
    open fun onManuscriptLoaded(webView: HMPWebView, data: Any?) {}

    /*
     Send the manuscript to the download queue that should be saved to internal storage.
     */
    fun downloadManuscript(webView: HMPWebView, data: Any?)

    /*
      This will be used to notify the app that HMP has been stopped. Unil it gets called any audio
      and video should be stopped.
     */
    open fun onManuscriptStopped(webView: HMPWebView, data: Any?) {}

    /*
     This will be called when crumb during a session to embrace.
     */
    open fun onHMPMetricsEvent(webView: HMPWebView, data: Any?) {}

    /*
      This will force App level need to clean up anything including HMP object
     */
    fun onHMPExited(webView: HMPWebView, data: Any?)

    open fun onHMPError(webView: HMPWebView, logType: HMPLogType, data: Any?) {}

    open fun onMicPermissionDenied(webView: HMPWebView) {}

    open fun onGetLogsForEmbrace(webView: HMPWebView, data: Any?) {}
}
