/*
 * Outcomes of checking entered digits against the current gate code.
 */
package com.ixrovel.fisherprice.domain.childgate.model

enum class ValidationResult {
        CODE_FAILED, CODE_SUCCESS, TOO_MANY_RETRIES
}
