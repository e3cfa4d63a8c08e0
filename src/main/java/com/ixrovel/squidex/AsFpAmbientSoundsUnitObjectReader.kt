/*
 * Builds an AmbientSoundsUnitQuery.Unit from a reader by delegating to that type's invoke.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

object AsFpAmbientSoundsUnitObjectReader : Function1<ResponseReader, AmbientSoundsUnitQuery.Unit> {
  override fun invoke(reader: ResponseReader) = AmbientSoundsUnitQuery.Unit.invoke(reader)

}
