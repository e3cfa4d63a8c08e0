package com.ixrovel.fisherprice.domain.childgate.model

import com.ixrovel.fisherprice.domain.childgate.model.ValidationResult.CODE_FAILED
import com.ixrovel.fisherprice.domain.childgate.model.ValidationResult.CODE_SUCCESS
import com.ixrovel.fisherprice.domain.childgate.model.ValidationResult.TOO_MANY_RETRIES
import java.util.Random
import kotlin.random.asKotlinRandom

/**
 * functionality for creating a new child gate
 *
 * @property code -> current code to use
 * @property rand -> random value generator for code generation
 */
class ChildGateModel : GateModel {

    private var code: List<Int> = emptyList()
    private var codeRetries = 0
    private val rand = Random().asKotlinRandom()

    /**
     * build a 4 digit code
     *
     * @return list of 4 digits
     */
    override fun getNewCode(): List<Int> {
        // Each digit is 0–9 and repeats are allowed, giving 10,000 possible codes.
        code = (1..4).map {
            rand.nextInt(10)
        }
        return code
    }

    /**
     * validates the entered digits against the current code
     *
     * @param digits -> digits to validate
     * @return validation result for who every is asking
     */
    override fun isCodeValid(digits: List<Int>): ValidationResult {
        // handle success on the first time through
        if (code == digits) {
            codeRetries = 0
            return CODE_SUCCESS
        }
        // keep trying if we are not at retry limits
        if (code != digits && codeRetries < 2) {
            codeRetries++
            return CODE_FAILED
        }
        // at this point we should have a retry limit hit
        codeRetries = 0
        return TOO_MANY_RETRIES
    }
}
