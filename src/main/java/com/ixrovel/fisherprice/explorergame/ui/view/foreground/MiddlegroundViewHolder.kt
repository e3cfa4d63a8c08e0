/*
 * Looks up, once per inflated row, the views that ForegroundAdapter binds: the foreground image, a
 * spacer resized for empty tiles, two guidelines that position the friend, and the Lottie view
 * that plays it.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.foreground

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ixrovel.fisherprice.explorergame.R

class MiddlegroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val foregroundImage: ImageView = itemView.findViewById(R.id.foregroundImage)
    val spacer: ImageView = itemView.findViewById(R.id.spacer)
    val friendHorizontalGuideline: Guideline = itemView.findViewById(R.id.friendHorizontalGuideline)
    val friendVerticalGuideline: Guideline = itemView.findViewById(R.id.friendVerticalGuideline)
    val friend: LottieAnimationView = itemView.findViewById(R.id.friend)
}
