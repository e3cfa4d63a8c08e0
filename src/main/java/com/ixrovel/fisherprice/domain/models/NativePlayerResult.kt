/*
 * A result wrapping a NativePlayerRequest; a when over sealed HMPResult distinguishes it from
 * ManuscriptPlayerResult.
 */
package com.ixrovel.fisherprice.domain.models

import com.ixrovel.fisherprice.domain.database.RecentlyPlayedEntity
import com.ixrovel.nativeplayer.domain.model.NativePlayerRequest

data class NativePlayerResult(
    val request: NativePlayerRequest,
    override val recentItem: RecentlyPlayedEntity? = null
) : HMPResult()
