/*
 * Maps CMS brand slugs to brands; bySlug returns null for null or unknown slugs.
 */
package com.ixrovel.fisherprice.domain.graphql.models

enum class ContentBrand(val rawValue: String) {
    LaughLearn("laughLearn"),
    LittlePeople("littlePeople"),
    Linkimals("linkimals"),
    Homer("homer");

    companion object {
        fun bySlug(slug: String?): ContentBrand? {
            return values().find { it.rawValue == slug }
        }
    }
}
