package com.ixrovel.homerlearning.hmp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.homerlearning.R

class HMPActivity : AppCompatActivity() {

    /**
     * Override onCreate, and set the main content view to the correct layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity adds no behaviour of its own; all UI comes from activity_hmp.
        setContentView(R.layout.activity_hmp)
    }
}
