/*
 * Reads one list element as an object, using AsFpNativeItemContentBrandObjectReader to build each
 * AmbientSoundsUnitQuery.ContentBrand from the element's nested reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemContentBrandItemReader : Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.ContentBrand> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
    reader.readObject<AmbientSoundsUnitQuery.ContentBrand>(AsFpNativeItemContentBrandObjectReader)

}
