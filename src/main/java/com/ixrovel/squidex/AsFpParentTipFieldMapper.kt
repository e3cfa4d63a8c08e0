/*
 * Fits AsFpParentTip parsing to the ResponseFieldMapper interface: map hands the reader straight
 * to AsFpParentTip.invoke and returns what that builds.
 */
package com.ixrovel.squidex

import com.ixrovel.apollographql.apollo.api.internal.ResponseFieldMapper
import com.ixrovel.apollographql.apollo.api.internal.ResponseReader

public class AsFpParentTipFieldMapper:ResponseFieldMapper<DiscoverUnitQuery.AsFpParentTip> {
  public override fun map(responseReader: ResponseReader): DiscoverUnitQuery.AsFpParentTip =
      DiscoverUnitQuery.AsFpParentTip.invoke(responseReader)
}
