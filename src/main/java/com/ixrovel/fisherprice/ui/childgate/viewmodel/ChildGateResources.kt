/*
 * Supplies written number words from the gate_numbers string array, where index n holds the word
 * for n.
 */
package com.ixrovel.fisherprice.ui.childgate.viewmodel

import android.content.Context
import com.ixrovel.fisherprice.R

class ChildGateResources(val context: Context) : GateResources {

    override fun getWrittenNumber(number: Int): String {
        val numbers = context.resources.getStringArray(R.array.gate_numbers)
        return numbers[number]
    }
}
