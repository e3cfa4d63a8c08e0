/*
 * Mirrors one item of the intro asset JSON before it is mapped to an IntroPage.
 */
package com.ixrovel.fisherprice.domain.onboarding.intro.model

import androidx.annotation.Keep
import com.ixrovel.fisherprice.domain.models.ImageResource

@Keep
data class IntroPageEntity(
    val title: String,
    val summary: String,
    val thumbnail: ImageResource
)
