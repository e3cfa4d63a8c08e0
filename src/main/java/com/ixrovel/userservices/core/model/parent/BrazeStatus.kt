/*
 * Braze subscription states, each a singleton that maps to the gateway type of the same name
 * through asApiModel.
 */
package com.ixrovel.userservices.core.model.parent

import com.ixrovel.userservices.core.gateway.type.BrazeStatus as ApiBrazeStatus

sealed class BrazeStatus {
  /**
   * Internal, so conversion to the gateway model happens only inside this module; each subclass
   * must override it.
   */
  internal abstract fun asApiModel(): ApiBrazeStatus

  object Subscribed : BrazeStatus() {
    override fun asApiModel(): ApiBrazeStatus = ApiBrazeStatus.Subscribed
  }
  object OptedIn : BrazeStatus() {
    override fun asApiModel(): ApiBrazeStatus = ApiBrazeStatus.OptedIn
  }
  object Unsubscribed : BrazeStatus() {
    override fun asApiModel(): ApiBrazeStatus = ApiBrazeStatus.Unsubscribed
  }
}
