/*
 * Records a completed child setup as a state event, carrying the same four child values and keys
 * as the birthdate event under its own name.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class ChildSetupCompleted(
    childId: String,
    calculatedAgeGroup: Int,
    calculatedAge: Double,
    age: Int,
) : HomerEvent {
    override val feature = "onboarding"
    override val category = "user preference"
    override val name = "child_setup_completed"
    override val type = EventType.STATE
    /**
     * Holds the constructor values for the attributes getter.
     */
    private val customAttributes = CustomAttributes(childId, calculatedAgeGroup, calculatedAge, age)

    /**
     * New map per read; keys stay snake_case, e.g. childId under "child_id".
     */
    override val attributes: Map<String, Any>
        get() =
            mapOf(
                "child_id" to customAttributes.childId,
                "calculated_age_group" to customAttributes.calculatedAgeGroup,
                "calculated_age" to customAttributes.calculatedAge,
                "age" to customAttributes.age,
            )

    /**
     * Any-typed fields accept String, Int and Double alike.
     */
    data class CustomAttributes(
        val childId: Any,
        val calculatedAgeGroup: Any,
        val calculatedAge: Any,
        val age: Any,
    )
}
