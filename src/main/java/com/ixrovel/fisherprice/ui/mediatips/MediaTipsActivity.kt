/*
 * Screen that inflates activity_media_tips through the constructor's layout argument and calls
 * lockPhoneOrientation on itself right after the base onCreate.
 */
package com.ixrovel.fisherprice.ui.mediatips

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.fisherprice.R
import com.ixrovel.fisherprice.ui.views.lockPhoneOrientation

class MediaTipsActivity : AppCompatActivity(R.layout.activity_media_tips) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPhoneOrientation(this)
    }
}
