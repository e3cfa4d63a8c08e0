/*
 * Grid adapter that shows one Lottie hero per entry; each entry is a resource id set as the image.
 * Each call to getView inflates a new item and ignores convertView. The hero scales in after 300
 * ms. The item becomes clickable 600 ms after that. A click plays a scale-down and reports the
 * position and the item view.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.heroselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ixrovel.fisherprice.explorergame.R

class HeroSelectionGridAdapter(
    val context: Context,
    val heroes: List<Int>,
    val onHeroSelected: (position: Int, view: View) -> Unit
) : BaseAdapter() {
    override fun getCount() = heroes.size
    override fun getItem(position: Int) = heroes[position]

    /**
     * Every item reports the same id, 0.
     */
    override fun getItemId(position: Int) = 0L

    override fun
            getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflated with no parent, so the item is built fresh each time it is shown.
        val view = LayoutInflater.from(context).inflate(R.layout.item_hero_selection, null).apply {
            findViewById<LottieAnimationView>(R.id.hero).setImageResource(getItem(position))
            // Scale the hero in first; it only becomes clickable once that animation has run
            postDelayed({
                findViewById<LottieAnimationView>(R.id.hero).startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_scale_up))
                // Nested inside the first delay, so clicks are accepted from about 900 ms after
                // getView.
                postDelayed({
                    setOnClickListener {
                        findViewById<LottieAnimationView>(R.id.hero).startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_scale_down))
                        // The view passed back is the whole inflated item, not the inner hero
                        // view.
                        onHeroSelected(position, this)
                    }
                }, 600L)
            }, 300L)
        }

        return view
    }
}
