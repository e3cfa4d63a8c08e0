/*
 * Keeps the first-run flag in the app's default SharedPreferences.
 */
package com.ixrovel.fisherprice.domain.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class PreferencesDataStore(context: Context) : DataStore {

    companion object {
        const val KEY_FIRST_RUN = "first_run"
    }

    private var preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The default is true, so a fresh install with no stored key counts as a first run.
     */
    override fun isFirstRun(): Boolean = preferences.getBoolean(KEY_FIRST_RUN, true)

    override fun setFirstRun() {
        // apply writes in the background, and only false is ever stored, so nothing here can set
        // the flag back.
        preferences.edit()
            .putBoolean(KEY_FIRST_RUN, false)
            .apply()
    }
}
