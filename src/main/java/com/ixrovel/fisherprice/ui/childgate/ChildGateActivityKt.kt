/*
 * Declares a request-code constant for launching the child gate.
 */
package com.ixrovel.fisherprice.ui.childgate

const val CHILD_GATE_REQUEST_CODE = 696
