/*
 * toString returns the raw wrapped text, not the data-class form.
 */
package com.ixrovel.userservices.core.model.parent

data class Password(val value: String) {
    override fun toString(): String = value
}
