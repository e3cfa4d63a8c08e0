package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

import kotlin.jvm.functions.Function2

// Writes each item through its marshaller; a null list writes nothing.
object AsFpHmpItemManuscriptsWriter : Function2<List<DiscoverUnitQuery.Manuscript>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<DiscoverUnitQuery.Manuscript>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Items keep list order, one object per element; an empty list writes none.
    list?.forEach { it: DiscoverUnitQuery.Manuscript ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
