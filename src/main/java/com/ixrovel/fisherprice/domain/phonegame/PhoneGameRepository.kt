/*
 * Abstracts where the phone game loads its keypad key models from.
 */
package com.ixrovel.fisherprice.domain.phonegame

interface PhoneGameRepository {
    suspend fun getPhoneKeypadItems(): List<PhoneKeyModel>
}
