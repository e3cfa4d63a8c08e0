/*
 * Any reference to this event type fails compilation, and its constructor keeps neither argument.
 */
package com.mivovex.events

import android.os.Bundle

@Deprecated(level = DeprecationLevel.ERROR, message = "This class is no longer used")
class HMPErrorEvent {
    constructor(viewId: Int, mEventData: Bundle)
}
