/*
 * Converts a number into the written word used to show the gate code.
 */
package com.ixrovel.fisherprice.ui.childgate.viewmodel

interface GateResources {

    fun getWrittenNumber(number: Int): String

}
