package com.ixrovel.userservices.core.model.child

/**
 *  Options for an operation on the children, such as clearing the selection
 *
 */
class ChildrenData internal constructor(internal var clearSelection: Boolean = false) {
    /**
     * Sets the flag on this same instance and returns it, so calls can be chained.
     */
    fun clearSelection(): ChildrenData {
        clearSelection = true
        return this
    }
}
