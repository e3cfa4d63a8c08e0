/*
 * Builds a Skillcode from a response reader by handing the reader to Skillcode's invoke operator,
 * with no reading logic of its own.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

class SkillcodeMapper : ResponseFieldMapper<FetchHMPPayloadQuery.Skillcode> {
    override fun map(responseReader: ResponseReader): FetchHMPPayloadQuery.Skillcode =
            FetchHMPPayloadQuery.Skillcode.invoke(
                    responseReader)
}
