/*
 * Declares the read-only title, upsell flag and optional thumbnail URI that implementers must
 * supply.
 */
package com.ixrovel.fisherprice.ui.models.cms

import android.net.Uri

interface CategoryItemBase {
    val title: String
    val isHomerUpsell: Boolean
    val thumbnail: Uri?
}
