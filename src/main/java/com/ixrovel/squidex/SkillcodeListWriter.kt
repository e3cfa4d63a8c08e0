/*
 * Writes Skillcode items into a response list as objects, using each item's own marshaller.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object SkillcodeListWriter : Function2<List<FetchHMPPayloadQuery.Skillcode>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<FetchHMPPayloadQuery.Skillcode>?, listItemWriter:
            ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and items keep their list order.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
