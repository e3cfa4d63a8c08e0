/*
 * Contract for issuing a digit code and checking entered digits against it.
 */
package com.ixrovel.fisherprice.domain.childgate.model

interface GateModel {
    fun getNewCode(): List<Int>
    fun isCodeValid(digits: List<Int>): ValidationResult
}
