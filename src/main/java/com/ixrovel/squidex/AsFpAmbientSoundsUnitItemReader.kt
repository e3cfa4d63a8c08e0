/*
 * Reads one list element as an object, handing its nested reader to
 * AsFpAmbientSoundsUnitObjectReader to build each AmbientSoundsUnitQuery.Unit.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpAmbientSoundsUnitItemReader : Function1<ResponseReader.ListItemReader, AmbientSoundsUnitQuery.Unit> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
    reader.readObject<AmbientSoundsUnitQuery.Unit>(AsFpAmbientSoundsUnitObjectReader)

}
