/*
 * Wraps a single Manuscript as the payload that HmpRequest sends.
 */
package com.ixrovel.fisherprice.ui.hmp

import androidx.annotation.Keep

@Keep
data class HmpPayload (
    val manuscript: Manuscript
)
