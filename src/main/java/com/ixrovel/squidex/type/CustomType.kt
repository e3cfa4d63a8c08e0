package com.ixrovel.squidex.type

import com.ixrovel.apollographql.apollo.api.ScalarType

/**
 * The custom scalars of the CMS schema that the queries select: RAW is free-form JSON
 * (FetchHMPPayloadQuery's pages and configJson).
 */
enum class CustomType : ScalarType {
  RAW {
    override fun typeName(): String = "RAW"

    override fun className(): String = "kotlin.Any"
  }
}
