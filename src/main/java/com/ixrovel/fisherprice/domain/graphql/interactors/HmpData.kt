/*
 * Declares two suspend steps: fetching a manuscript payload as a JSON string, and turning payload
 * JSON into an HMPResult for a starting page.
 */
package com.ixrovel.fisherprice.domain.graphql.interactors

import com.ixrovel.fisherprice.domain.graphql.GraphQlResult
import com.ixrovel.fisherprice.domain.models.HMPResult

interface HmpData {
    suspend fun getManuscript(manuscriptId: String): GraphQlResult<String>
    suspend fun getManuscriptResult(json: String, pageIndex: Int = 0): HMPResult
}
