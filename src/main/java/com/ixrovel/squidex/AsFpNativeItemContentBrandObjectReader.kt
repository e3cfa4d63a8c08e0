/*
 * Builds an AmbientSoundsUnitQuery.ContentBrand from a reader by delegating to that type's invoke,
 * for the item reader.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpNativeItemContentBrandObjectReader : Function1<ResponseReader, AmbientSoundsUnitQuery.ContentBrand> {
  override fun invoke(reader: ResponseReader) = AmbientSoundsUnitQuery.ContentBrand.invoke(reader)

}
