/*
 * Holds the input for creating or updating a child, as a sealed base with two variants. Both
 * variants convert WalledGardenData to the WalledGarden model in their constructor call. Only the
 * update variant carries the target id and a manuscript status.
 */
package com.ixrovel.userservices.core.model.child

import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginatedManuscriptStatusList

/**
 * Child.update copies these fields onto an existing child, so an update built without
 * interestsUUIDs clears the child's interests, and one built without a name clears the name.
 */
sealed class ChildData(
    val name: String?,
    val birthDate: AWSDate?,
    val interestsUUIDs: List<String>,
    val walledGarden: WalledGarden?,
    val parseId: String?
) {

    /**
     *  ChildData model for a create child operation
     */
    class Create(
        name: String? = null,
        birthDate: AWSDate? = null,
        interestsUUIDs: List<String> = emptyList(),
        walledGardenData: WalledGardenData? = null,
        parseId: String? = null
    ) : ChildData(name, birthDate, interestsUUIDs, walledGardenData?.toModel(), parseId)

    /**
     *  ChildData model for an update child operation
     *
     */
    class Update(
        val id: ChildId,
        name: String? = null,
        birthDate: AWSDate? = null,
        interestsUUIDs: List<String> = emptyList(),
        walledGardenData: WalledGardenData? = null,
        val manuscriptStatus: PaginatedManuscriptStatusList? = null,
        parseId: String? = null
    ) : ChildData(name, birthDate, interestsUUIDs, walledGardenData?.toModel(), parseId)
}
