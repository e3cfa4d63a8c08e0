/*
 * Result of saveParent: a success flag plus the error, if any.
 */
package com.ixrovel.fisherprice.domain.user

data class SaveParentResult(val didSave: Boolean, val error: Throwable?)
