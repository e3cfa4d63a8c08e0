/*
 * Enumerates the feature flags, each paired with the string key used to look it up remotely.
 */
package com.ixrovel.fisherprice.domain.optimizely

enum class FeatureFlag(val rawValue: String) {

    SuggestionUnit("squidex_suggestion_unit")

}
