package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

// Reads a list item as a nested ContentBrand1 object.
object AsFpHmpItemContentBrandListItemReader : Function1<ResponseReader.ListItemReader, DiscoverUnitQuery.ContentBrand1> {
  /**
   * The item is parsed as a nested object, never as a scalar, by AsFpHmpItemContentBrandReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DiscoverUnitQuery.ContentBrand1 =
      reader.readObject(AsFpHmpItemContentBrandReader)
}
