/*
 * Carries the fields for creating or updating a lead; both subclasses forward their constructor
 * arguments unchanged to the shared base properties, and only Update adds an id.
 */
package com.ixrovel.userservices.core.model.leads

sealed class LeadsData(
    val email: String?,
    val emailOptin: BrazeSmsStatus?,
    val phone: String?,
    val phoneOptIn: BrazeSmsStatus?,
    val platform: Platform,
    val leadProduct: LeadProduct) {

    /**
     * Contact fields and their opt-in statuses default to null, so a caller may supply any subset;
     * platform and leadProduct must always be given.
     */
    class Create (
        email: String? = null,
        emailOptin: BrazeSmsStatus? = null,
        phone: String? = null,
        phoneOptIn: BrazeSmsStatus? = null,
        platform: Platform,
        leadProduct: LeadProduct
    ) : LeadsData (
        email = email,
        emailOptin = emailOptin,
        phone = phone,
        phoneOptIn = phoneOptIn,
        platform = platform,
        leadProduct = leadProduct
    )

    class Update (
        val id: String,
        email: String? = null,
        emailOptin: BrazeSmsStatus? = null,
        phone: String? = null,
        phoneOptIn: BrazeSmsStatus? = null,
        platform: Platform,
        leadProduct: LeadProduct
    ) : LeadsData (
        email = email,
        emailOptin = emailOptin,
        phone = phone,
        phoneOptIn = phoneOptIn,
        platform = platform,
        leadProduct = leadProduct
    )
}
