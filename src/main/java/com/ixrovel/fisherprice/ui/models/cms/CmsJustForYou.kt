/*
 * Pairs two category lists, kept apart as ageTwoBelow and ageTwoAbove, with references fixed once
 * built.
 */
package com.ixrovel.fisherprice.ui.models.cms

data class CmsJustForYou(val ageTwoBelow: CmsCategoryList, val ageTwoAbove: CmsCategoryList)
