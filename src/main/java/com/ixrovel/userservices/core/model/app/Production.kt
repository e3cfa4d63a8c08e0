/*
 * The production Environment singleton; Configuration defaults to Staging instead.
 */
package com.ixrovel.userservices.core.model.app

object Production : Environment()
