/*
 * Binds each MiddleTile to a row inflated from view_foreground. Tiles equal to EMPTY, or without a
 * middleGround image, get a fixed-size spacer. Tiles with a non-EMPTY friend get a Lottie friend
 * placed by guidelines and sized from the screen width. The list is submitted once, at
 * construction. A friend's hasBeenTapped flag, set by its click handler, decides on later binds
 * whether it shows its final frame or animates.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.foreground

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieDrawable
import com.ixrovel.fisherprice.common.imageloader.loadDrawable
import com.ixrovel.fisherprice.explorergame.R
import com.ixrovel.fisherprice.explorergame.domain.model.Friend
import com.ixrovel.fisherprice.explorergame.domain.model.MiddleTile

class ForegroundAdapter(
    foregrounds: List<MiddleTile>,
    val screen: View,
    val onFriendClick : (Friend) -> Unit
) : ListAdapter<MiddleTile, MiddlegroundViewHolder>(callback) {

    /**
     * The tiles are submitted at construction, so rows can bind as soon as the adapter is
     * attached; ListAdapter diffs later lists through callback.
     */
    init {
        submitList(foregrounds)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiddlegroundViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_foreground, parent, false)
        return MiddlegroundViewHolder(view)
    }

    override fun onBindViewHolder(holder: MiddlegroundViewHolder, position: Int) {
        val foreground = getItem(position)

        // EMPTY tiles get only a spacer. The reset clears any friend left on a recycled holder.
        if (foreground == MiddleTile.EMPTY) {
            resetFriend(holder)
            setSpacerSize(holder)
            return
        }

        val imageUrl = foreground.middleGround
        if (imageUrl != null) {
            holder.foregroundImage.loadDrawable(imageUrl)
        } else {
            setSpacerSize(holder)
        }

        val friendData = foreground.friend
        if (friendData == Friend.EMPTY) {
            resetFriend(holder)
        } else {
            displayFriend(holder, friendData , position)
        }
    }

    /**
     * Clears the friend when a row is recycled, so a reused holder never shows a previous friend
     * or fires its click.
     */
    override fun onViewRecycled(holder: MiddlegroundViewHolder) {
        super.onViewRecycled(holder)
        resetFriend(holder)
    }

    fun resetFriend(holder: MiddlegroundViewHolder) {
        holder.friend.clearAnimation()
        holder.friend.setImageDrawable(null)
        holder.friend.setOnClickListener(null)
    }

    /**
     * Gives the spacer the fixed background item size and removes any foreground image; used both
     * for EMPTY tiles and for tiles without an image.
     */
    fun setSpacerSize(holder: MiddlegroundViewHolder) {
        holder.spacer.layoutParams = ConstraintLayout.LayoutParams(
            holder.itemView.context.resources.getDimension(R.dimen.background_item_width).toInt(),
            holder.itemView.context.resources.getDimension(R.dimen.background_item_height).toInt())
        holder.foregroundImage.setImageDrawable(null)
    }

    private fun displayFriend(holder: MiddlegroundViewHolder, friendData : Friend, position: Int) {
        val friendImage = holder.friend
        val animationName = friendData.animationName

        // Guidelines place the friend as fractions of the row. The Y value is inverted, so
        // positionY 0.2 becomes guideline percent 0.8.
        holder.friendHorizontalGuideline.setGuidelinePercent(friendData.positionX)
        holder.friendVerticalGuideline.setGuidelinePercent(1 - friendData.positionY)

        // Builds a fresh params object instead of editing in place and carries over the four edge
        // constraints, so only the width changes, e.g. 1080 px screen × 0.25 = 270 px.
        val params = friendImage.layoutParams as ConstraintLayout.LayoutParams
        val modifiableParams = ConstraintLayout.LayoutParams(params)
        modifiableParams.width = (screen.width * friendData.width).toInt()
        modifiableParams.topToTop = params.topToTop
        modifiableParams.bottomToBottom = params.bottomToBottom
        modifiableParams.startToStart = params.startToStart
        modifiableParams.endToEnd = params.endToEnd
        friendImage.setLayoutParams(modifiableParams)

        // Friends that were already tapped are pinned to their last frame, because min and max
        // progress are both 1.0.
        if (friendData.hasBeenTapped) {
            friendImage.setAnimation(animationName)
            friendImage.setMinAndMaxProgress(1.0f, 1.0f)
            friendImage.setSpeed(1.0f)
            friendImage.setRepeatCount(0)
            friendImage.setProgress(1.0f)
            friendImage.resumeAnimation()
        }
        else{
            // The friend on the final tile loops its whole animation at quarter speed and takes no
            // taps.
            if(position == itemCount - 1){
                friendImage.setOnClickListener(null)
                friendImage.setAnimation(animationName)
                friendImage.setRepeatCount(-1)
                friendImage.setRepeatMode(LottieDrawable.RESTART)
                friendImage.setSpeed(0.25f)
                friendImage.setMinAndMaxProgress(0.0f, 1.0f)
                friendImage.playAnimation()
            }else{
                // Other friends play back and forth between frame 0 and the hint marker until they
                // are tapped.
                friendImage.setAnimation(animationName)
                friendImage.setRepeatCount(-1)
                friendImage.setRepeatMode(LottieDrawable.REVERSE)
                friendImage.setSpeed(0.5f)
                friendImage.setMinFrame(0)
                friendImage.setMaxFrame(friendData.hintLastFrameMarkerName)
                friendImage.playAnimation()
                // A tap reports the friend, then marks it tapped on the shared Friend object and
                // plays the full animation once. Later binds of this tile therefore show its final
                // frame.
                friendImage.setOnClickListener {
                    onFriendClick(friendData)
                    if(!friendData.hasBeenTapped){
                        friendData.hasBeenTapped = true
                        friendImage.setMinAndMaxProgress(0.0f, 1.0f)
                        friendImage.setRepeatCount(0)
                        friendImage.setSpeed(1.0f)
                        friendImage.playAnimation()
                    }
                }
            }
        }
    }
}
