package com.ixrovel.fisherprice.domain.childgate

import com.ixrovel.fisherprice.domain.childgate.model.ChildGateModel
import com.ixrovel.fisherprice.domain.childgate.model.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChildGateModelTest {

    @Test
    fun codeHasFourDigitsAndOnlyTheRightOnePasses() {
        val model = ChildGateModel()
        val code = model.getNewCode()
        assertEquals(4, code.size)
        assertTrue(code.all { it in 0..9 })
        assertEquals(ValidationResult.CODE_SUCCESS, model.isCodeValid(code))
    }

    @Test
    fun thirdMissTellsTooManyRetriesThenCountsAgain() {
        val model = ChildGateModel()
        val wrong = model.getNewCode().map { (it + 1) % 10 }
        assertEquals(ValidationResult.CODE_FAILED, model.isCodeValid(wrong))
        assertEquals(ValidationResult.CODE_FAILED, model.isCodeValid(wrong))
        assertEquals(ValidationResult.TOO_MANY_RETRIES, model.isCodeValid(wrong))
        assertEquals(ValidationResult.CODE_FAILED, model.isCodeValid(wrong))
    }
}
