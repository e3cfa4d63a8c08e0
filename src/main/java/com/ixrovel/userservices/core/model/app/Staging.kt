/*
 * The staging Environment singleton, used by Configuration when no environment is given.
 */
package com.ixrovel.userservices.core.model.app

object Staging : Environment()
