package com.ixrovel.fisherprice.domain.models

/**
 * Only two sizes, so a when over this enum handles both.
 */
enum class HomerAssetSize {
    X1, X2
}

/**
 * The asset resolution as the CMS header and the HMP bridge's dpr take it: the device pixel ratio.
 */
fun HomerAssetSize.getStringValue(): String = when (this) {
    HomerAssetSize.X1 -> "1"
    HomerAssetSize.X2 -> "2"
}
