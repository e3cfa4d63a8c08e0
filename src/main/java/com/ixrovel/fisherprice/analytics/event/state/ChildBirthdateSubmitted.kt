/*
 * Records a submitted child birthdate as a state event: the four constructor values go into
 * CustomAttributes once, then the attributes getter copies them into a map under snake_case keys.
 */
package com.ixrovel.fisherprice.analytics.event.state

import com.ixrovel.analytics.EventType
import com.ixrovel.analytics.HomerEvent

class ChildBirthdateSubmitted(
    childId: String,
    calculatedAgeGroup: Int,
    calculatedAge: Double,
    age: Int,
) : HomerEvent {
    override val feature = "onboarding"
    override val category = "user preference"
    override val name = "child_birthdate_submitted"
    override val type = EventType.STATE
    /**
     * Built once at construction, so later reads all see the same four values.
     */
    private val customAttributes = CustomAttributes(childId, calculatedAgeGroup, calculatedAge, age)

    /**
     * Builds a fresh map per read; for example, age 4 becomes the entry "age" to 4.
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
     * Fields are typed Any, so String, Int and Double all fit.
     */
    data class CustomAttributes(
        val childId: Any,
        val calculatedAgeGroup: Any,
        val calculatedAge: Any,
        val age: Any,
    )
}
