package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseWriter

import kotlin.jvm.functions.Function2

// Writes each item through its marshaller; a null list writes nothing.
object AsFpHmpItemContentBrandsWriter : Function2<List<DiscoverUnitQuery.ContentBrand1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<DiscoverUnitQuery.ContentBrand1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Items keep list order, one object per element; an empty list writes no items.
    list?.forEach { it: DiscoverUnitQuery.ContentBrand1 ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
