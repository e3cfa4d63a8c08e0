/*
 * Satisfies ResponseFieldMapper for ContentBrand by handing the response reader straight to
 * ContentBrand.invoke and returning the value that call builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader
import com.ixrovel.squidex.SuggestionUnitItemQuery.ContentBrand

class SuggestionUnitItemContentBrandMapper : ResponseFieldMapper<ContentBrand> {
    override fun map(responseReader: ResponseReader): ContentBrand {
        return ContentBrand.invoke(responseReader)
    }
}
