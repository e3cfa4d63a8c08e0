/*
 * A saved first-run flag that can be read and then turned off.
 */
package com.ixrovel.fisherprice.domain.datastore

interface DataStore {
    fun isFirstRun(): Boolean
    fun setFirstRun()
}
