/*
 * Applies a children update by clearing the repository's selection when the update requests it.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.model.child.ChildrenData

class UpdateChildren (
    private val childrenRepository: ChildrenRepository
    ) {
    suspend operator fun invoke(children: ChildrenData){
        // False leaves the repository untouched.
        if (children.clearSelection){
            childrenRepository.clearSelection()
        }
    }

}
