/*
 * References content by id and title, with a nullable list of page strings.
 */
package com.ixrovel.fisherprice.domain.models

import androidx.annotation.Keep

@Keep
data class ContentRef(
    val id:         String?,
    val title:      String?,
    val pages:      List<String>?,
)
