/*
 * Empties the locally held children through the repository and returns nothing.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository

class ClearLocalChildren(val childrenRepository: ChildrenRepository) {

    suspend operator fun invoke() {
        childrenRepository.clear()
    }
}
