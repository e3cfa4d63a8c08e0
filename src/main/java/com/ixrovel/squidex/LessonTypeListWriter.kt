/*
 * Writes a list of LessonType items into a response list, passing each item's marshaller to the
 * list writer as one object.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

object LessonTypeListWriter : Function2<List<FetchHMPPayloadQuery.LessonType>?, ResponseWriter.ListItemWriter, Unit>
{
    override operator fun invoke(list: List<FetchHMPPayloadQuery.LessonType>?, listItemWriter:
            ResponseWriter.ListItemWriter) {
        // A null list adds no entries, and items keep their list order.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
