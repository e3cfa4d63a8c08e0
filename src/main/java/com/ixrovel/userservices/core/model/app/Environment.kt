package com.ixrovel.userservices.core.model.app

/**
 * The environment the app is running on.
 */
sealed class Environment
