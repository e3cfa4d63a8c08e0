/*
 * Wraps a child's identifier string in its own type.
 */
package com.ixrovel.userservices.core.model.child

data class ChildId(val value: String)
