/*
 * Models the closed set of known user partners and converts them to and from the gateway's
 * UserPartner type. Each singleton maps to the UserPartner constant of the same name through
 * asApiModel. fromUserPartner reverses this by matching a string against those constants' names.
 */
package com.ixrovel.userservices.core.model.parent

import com.ixrovel.userservices.core.gateway.type.UserPartner

sealed class Partner {
    object AmazonFTU : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.AmazonFTU
    }
    object Parker : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.Parker
    }
    object SouthwesternAdvantage : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.SouthwesternAdvantage
    }
    object Sesame : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.Sesame
    }
    object BetterU : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.BetterU
    }
    object FisherPrice : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.FisherPrice
    }
    object Speakaboos : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.Speakaboos
    }
    object Schand : Partner() {
        override fun asApiModel(): UserPartner = UserPartner.Schand
    }

    /**
     * Every partner object must override this.
     */
    internal abstract fun asApiModel(): UserPartner

    companion object {
        /**
         * Matching is exact and case-sensitive, so any string that equals none of the listed
         * names, including an empty one, yields null. A new partner needs both an object above and
         * a branch here.
         */
        fun fromUserPartner(userPartnerString: String): Partner? {
            return when (userPartnerString) {
                UserPartner.AmazonFTU.name -> AmazonFTU
                UserPartner.Parker.name -> Parker
                UserPartner.SouthwesternAdvantage.name -> SouthwesternAdvantage
                UserPartner.Sesame.name -> Sesame
                UserPartner.BetterU.name -> BetterU
                UserPartner.FisherPrice.name -> FisherPrice
                UserPartner.Speakaboos.name -> Speakaboos
                UserPartner.Schand.name -> Schand
                else -> null
            }
        }
    }

}
