/*
 * Declares a suspending sync that returns a SuggestionUnit for a child's date of birth, with a
 * reset flag that defaults to false.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.graphql.models.SuggestionUnit
import java.util.Date

interface SyncSuggestionUnitData {

    suspend fun sync(
        childDateOfBirth: Date,
        reset: Boolean = false
    ): GraphQlResult<SuggestionUnit>
}
