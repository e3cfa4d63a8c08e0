package com.ixrovel.fisherprice.domain.optimizely

// Always enabled, regardless of the provider's remote value
fun FeatureFlagProvider.isSuggestionUnitEnabled(): Boolean = true
