/*
 * Keys for HMPConfig entries; each constant's toString becomes its JSON key.
 */
package com.ixrovel.homerlearning.hmp.config

enum class HMPConfigProperty {
    manuscriptNumber,
    startingIndex,
    inWebView,
    uiTheme,
    debug,
    localAssetDirectory,
    formFactor,
    dpr,
    env
}
