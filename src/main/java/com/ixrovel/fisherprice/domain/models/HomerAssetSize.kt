package com.ixrovel.fisherprice.domain.models

/**
 * Only two sizes, so a when over this enum handles both.
 */
enum class HomerAssetSize {
    X1, X2
}

/**
 * The density the web player and the CMS expect: X1 is "1", X2 is "2".
 */
fun HomerAssetSize.getStringValue(): String = when (this) {
    HomerAssetSize.X1 -> "1"
    HomerAssetSize.X2 -> "2"
}
