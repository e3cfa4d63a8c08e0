/*
 * Screen states, either the keys to display or a request to open a chosen key's character after a
 * delay.
 */
package com.ixrovel.fisherprice.ui.phonegame.keypad

import com.ixrovel.fisherprice.ui.UIState
import com.ixrovel.fisherprice.ui.phonegame.PhoneKeyResources

sealed class PhoneKeypadViewState : UIState() {

    data class KeypadItems(val items: List<PhoneKeyResources>) : PhoneKeypadViewState()
    data class NavigateToCharacter(val resources: PhoneKeyResources, val delay: Int) : PhoneKeypadViewState()
}
