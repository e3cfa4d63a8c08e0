/*
 * Lists the keys a bridge configuration may hold. BridgeConfig writes each entry's name, through
 * toString(), as its JSON key.
 */
package com.ixrovel.homerlearning.jsbridge.config

/**
 * Enum Helper to construct / validate Bridge configuration
 */
enum class BridgeConfigProperty {
    /**
     * Renaming an entry changes its JSON key, so JSON that uses the old name no longer matches.
     */
    content,
    localAssetDir,
    autoStart,
    autoExit,
    startTransitionDur,
    exitTransitionDur,
    appContext,
    debug,
    formFactor,
    uiTheme,
    dpr,
    palettePrimary,
    palettePrimaryVariant,
    audioVolumeMain,
    audioVolumeVideo,
    audioVolumeMicrophone,
    childId,
    childAge,
    childName,
    childDateOfBirth,
    forceStartPageIdx,
    disableVideoScrubbing,
    supportRealtimeMicrophonePermission,
    heartbeatPeriod,
    assetPath
}
