/*
 * Writes each Thumbnail of the list as a nested object through its own marshaller, in list order;
 * a null or empty list writes no items.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

object AsFpHmpItemThumbnailsListWriter : Function2<List<ChildHomeContentQuery.Thumbnail>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(value: List<ChildHomeContentQuery.Thumbnail>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value
      ?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
  }
}
