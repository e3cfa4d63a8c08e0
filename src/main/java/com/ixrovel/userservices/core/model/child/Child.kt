package com.ixrovel.userservices.core.model.child

import com.ixrovel.userservices.core.model.AWSDate
import com.ixrovel.userservices.core.model.child.garden.WalledGarden
import com.ixrovel.userservices.core.model.child.garden.manuscript.PaginatedManuscriptStatusList

/**
 *   A model representing a kid who is using the platform
 */
data class Child(
    val id: ChildId,
    val interestsUUIDs: List<String>,
    val name: String? = null,
    val birthDate: AWSDate? = null,
    val walledGarden: WalledGarden? = null,
    val manuscriptStatus: PaginatedManuscriptStatusList? = null,
    val parseId: String? = null,
    val isSelected: Boolean = false
) {
    /**
     *  Semi-unique identifier for the child
     *   This could be called a "natural" identifier
     *
     */
    internal fun semiUniqueIdentifier(): String = String.format(
        "name=%s-birthdate=%s",
        name, birthDate?.toString() ?: ""
    )

    /**
     *  Returns a copy updated with the given child data, keeping id and selection
     *
     */
    internal fun update(
        childData: ChildData,
        walledGardenData: WalledGardenData? = childData.walledGarden?.toData(),
        manuscriptStatus: PaginatedManuscriptStatusList? = (childData as? ChildData.Update)?.manuscriptStatus
    ): Child = copy(
        interestsUUIDs = childData.interestsUUIDs,
        name = childData.name,
        birthDate = childData.birthDate,
        walledGarden = walledGardenData?.toModel(),
        manuscriptStatus = manuscriptStatus,
        parseId = childData.parseId
    )
}
