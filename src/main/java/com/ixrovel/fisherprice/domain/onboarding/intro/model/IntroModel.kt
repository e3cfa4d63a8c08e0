/*
 * Supplies the list of intro pages while hiding where they are loaded from.
 */
package com.ixrovel.fisherprice.domain.onboarding.intro.model

import com.ixrovel.fisherprice.ui.dialog.IntroPage

interface IntroModel {

    fun getPages(): List<IntroPage>
}
