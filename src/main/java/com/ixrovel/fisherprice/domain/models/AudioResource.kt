/*
 * Names audio by a required local name and extension; the remote name and extension default to
 * null when not given.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class AudioResource (
    val localResourceName: String,
    val localResourceExtension: String,
    val remoteResourceName: String? = null,
    val remoteResourceExtension: String? = null,
)
