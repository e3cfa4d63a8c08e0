/*
 * Signs the parent user out, then clears the stored children and subscriptions, in that order.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.gateway.ParentRepository
import com.ixrovel.userservices.core.gateway.SubscriptionRepository

class LogOut(
  private val userRepository: ParentRepository,
  private val childrenRepository: ChildrenRepository,
  private val subscriptionRepository: SubscriptionRepository
) {
  suspend operator fun invoke() {
    // If logOut throws, neither clear runs, so stored children and subscriptions remain.
    userRepository.logOut()
    childrenRepository.clear()
    subscriptionRepository.clear()
  }
}
