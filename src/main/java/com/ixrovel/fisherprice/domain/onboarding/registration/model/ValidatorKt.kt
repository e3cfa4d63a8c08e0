package com.ixrovel.fisherprice.domain.onboarding.registration.model
