/*
 * Shows the available heroes in a grid and, when one is tapped, animates a separate hero view from
 * the tapped cell to a baseline on screen. setup must run first because it fills the lateinit grid
 * and adapter that hide and the click path use. On a click, the flow calls onHeroSelectionStart
 * with the hero and then starts the animation. When the move ends, onHeroSelectionEnd receives the
 * hero's index in availableHeroes.
 */
package com.ixrovel.fisherprice.explorergame.ui.view.heroselection

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.ixrovel.fisherprice.explorergame.R
import com.ixrovel.fisherprice.explorergame.domain.model.Hero
import com.ixrovel.fisherprice.explorergame.ui.view.hero.calculateHeroBaselineY

class HeroSelector(
    private val heroSelectionView: View,
    private val heroToAnimate: View,
    private val availableHeroes: List<Hero>,
    private val onHeroSelectionStart: (Hero) -> Unit,
    private val onHeroSelectionEnd: (Int) -> Unit
) {
    private lateinit var adapter: HeroSelectionGridAdapter
    private lateinit var heroesView: GridView
    private var originalHeroBaseline = 0f

    /**
     * Makes the grid visible again, which the click path hid, so the next time the selection view
     * is shown its heroes are there.
     */
    fun hide() {
        heroesView.visibility = View.VISIBLE
        heroSelectionView.visibility = View.GONE
    }

    fun setup() {
        heroesView = heroSelectionView.findViewById(R.id.heroes)
        originalHeroBaseline = ResourcesCompat.getFloat(heroSelectionView.resources, R.dimen.hero_base_guideline)

        // One column per hero puts every hero in a single row.
        heroesView.numColumns = availableHeroes.size

        adapter = HeroSelectionGridAdapter(heroSelectionView.context, availableHeroes.map { it.idleRes }) { heroIndex, clickedHero ->
            animateHeroSelect(heroToAnimate, heroIndex, clickedHero)
        }

        heroesView.adapter = adapter
    }

    /**
     * heroIndex indexes both the adapter's image list and availableHeroes, because both are built
     * from the same list in the same order.
     */
    private fun animateHeroSelect(snowdoubleTrooper: View, heroIndex: Int, clickedHero: View) {

        // Get selected hero
        val hero = availableHeroes[heroIndex]
        val clickedImageView = clickedHero.findViewById<View>(R.id.hero)

        // Resize hero to grid hero image size
        val heroImageView = snowdoubleTrooper.findViewById<ImageView>(R.id.hero)
        // Gives the moving view the tapped image's size, so the swap looks seamless before it
        // moves.
        heroImageView.layoutParams = FrameLayout.LayoutParams(clickedImageView.width, clickedImageView.height)

        // Update
        heroImageView.setImageResource(hero.idleRes)

        // Place
        snowdoubleTrooper.x = clickedHero.x + clickedImageView.x
        // x adds the cell's offset in the grid to the image's offset in its cell, while y adds the
        // image offset to the grid's top.
        snowdoubleTrooper.y = heroesView.y + clickedImageView.y

        // Hide grid of heroes
        heroesView.visibility = View.GONE

        // Calculate hero baseline using screen guideline and hero vertical offset
        val heroBaseline = calculateHeroBaselineY(
            originalHeroBaseline,
            heroSelectionView.width,
            heroSelectionView.height,
            hero.verticalOffset
        )

        onHeroSelectionStart(hero)

        // Subtracting the height puts the view's bottom on the baseline, and x ends at 30% of the
        // width, so a 1000 px wide view ends at x = 300.
        snowdoubleTrooper
            .animate()
            .y(heroBaseline - snowdoubleTrooper.height)
            .x(heroSelectionView.width * .3f)
            .setDuration(1000)
            .withEndAction {
                onHeroSelectionEnd.invoke(heroIndex)
            }
            .start()
    }
}
