package com.ixrovel.fisherprice.childscreens

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * What the device does with a stack of activities started at once (TaskStackBuilder, as the deep
 * links start the parent home under the child home): it starts each in order. Robolectric records
 * single starts only, and drops these.
 */
@Implements(Instrumentation::class)
class TaskStackStarts : ShadowInstrumentation() {

    @Implementation
    fun execStartActivitiesAsUser(
        who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intents: Array<Intent>, options: Bundle?, userId: Int
    ): Int {
        execStartActivities(who, contextThread, token, target, intents, options)
        return 0
    }
}
