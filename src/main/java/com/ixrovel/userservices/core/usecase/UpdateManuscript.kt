/*
 * Forwards a child's new manuscript status to the children repository and returns whatever the
 * repository call returns, with no checks or error mapping.
 */
package com.ixrovel.userservices.core.usecase

import com.ixrovel.userservices.core.gateway.ChildrenRepository
import com.ixrovel.userservices.core.model.child.ChildId
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus

class UpdateManuscript (
    private val childrenRepository: ChildrenRepository
    ) {
    suspend operator fun invoke(childId: ChildId, manuscriptStatus: ManuscriptStatus) =
        childrenRepository.updateManuscriptStatus(childId, manuscriptStatus)
}
