/*
 * Holds a titled category whose items list can be replaced; isHomer defaults to false.
 */
package com.ixrovel.fisherprice.ui.models.cms

data class CmsCategory(val title: String, var items: List<CmsCategoryItem>, val isHomer: Boolean = false, val unitTitle: String? = null)
