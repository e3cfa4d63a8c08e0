/*
 * Holds a titled, subtitled list of video items plus a JSON string; as a data class, equality
 * compares all four fields.
 */
package com.ixrovel.fisherprice.ui.models

data class LearningObjectiveUiList(
    val title: String,
    val subtitle: String,
    val videos: List<VideoUiItem>,
    val hmpJson: String
)
