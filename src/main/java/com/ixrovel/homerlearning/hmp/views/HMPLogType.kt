/*
 * Severity levels that HMPWebViewDelegate.onHMPError receives along with the error data.
 */
package com.ixrovel.homerlearning.hmp.views

enum class HMPLogType {
    INFO,
    ERROR,
    WARNING
}
