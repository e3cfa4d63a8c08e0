/*
 * Reports explorer game lifecycle and navigation events to analytics.
 */
package com.ixrovel.fisherprice.explorergame

interface ExplorerGameAnalytics {
    fun onOpened()
    fun navigationCrumb(
        appMode: String,
        row: Int = 0,
        column: Int = 0,
        menuName: String
    )

    fun onClosed(isCompleted: Boolean)
}
