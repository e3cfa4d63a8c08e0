package com.ixrovel.fisherprice.ui

import android.app.Activity
import android.os.Bundle

import com.ixrovel.fisherprice.ui.dialog.FPAlertDialog

/**
 *   DialogMessageActivity is helper to show simple dialog.
 */
class DialogMessageActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get parameters from creating intent
        val title = intent.getStringExtra(titleExtraName)
        val message = intent.getStringExtra(messageExtraName)

        // Create and show alert dialog
        val alertDialog = FPAlertDialog(this, title?:"", message ?: "", onClickListener = {
            finish()
        })

        // Missing extras still show the dialog, with empty text. The positive button finishes this
        // activity.
        alertDialog.show()
    }

    companion object {
        /**
         * Callers must put the title and message under these intent extra keys.
         */
        const val titleExtraName = "TITLE"
        const val messageExtraName = "MESSAGE"
    }
}
