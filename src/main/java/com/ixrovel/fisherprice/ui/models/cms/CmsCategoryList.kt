/*
 * Groups categories under a unit title; both properties can be reassigned after construction.
 */
package com.ixrovel.fisherprice.ui.models.cms

data class CmsCategoryList(var categories: List<CmsCategory>, var unitTitle: String = "")
