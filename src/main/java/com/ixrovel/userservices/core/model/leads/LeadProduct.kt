/*
 * Enumerates lead sources as singleton subtypes of a sealed class and converts each to the
 * same-named gateway constant through one exhaustive when expression.
 */
package com.ixrovel.userservices.core.model.leads

sealed class LeadProduct {

    object Blog : LeadProduct()

    object ExitIntent: LeadProduct()

    object Funnel: LeadProduct()

    object LearnAndGrow: LeadProduct()

    object LearnAndPlay: LeadProduct()

    object Sesame: LeadProduct()

    object StoryPage: LeadProduct()

    /**
     * Since the class is sealed, the when needs no else branch, so adding a subtype without a
     * mapping line stops compilation instead of failing at runtime.
     */
    internal fun asApiModel(): com.ixrovel.userservices.core.gateway.type.LeadProduct =
        when (this) {
            Blog -> com.ixrovel.userservices.core.gateway.type.LeadProduct.Blog
            ExitIntent -> com.ixrovel.userservices.core.gateway.type.LeadProduct.ExitIntent
            Funnel -> com.ixrovel.userservices.core.gateway.type.LeadProduct.Funnel
            LearnAndGrow -> com.ixrovel.userservices.core.gateway.type.LeadProduct.LearnAndGrow
            LearnAndPlay -> com.ixrovel.userservices.core.gateway.type.LeadProduct.LearnAndPlay
            Sesame -> com.ixrovel.userservices.core.gateway.type.LeadProduct.Sesame
            StoryPage -> com.ixrovel.userservices.core.gateway.type.LeadProduct.StoryPage

        }

}
