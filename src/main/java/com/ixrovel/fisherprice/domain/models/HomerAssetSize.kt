package com.ixrovel.fisherprice.domain.models

/**
 * Only two sizes, so a when over this enum handles both.
 */
enum class HomerAssetSize {
    X1, X2
}
