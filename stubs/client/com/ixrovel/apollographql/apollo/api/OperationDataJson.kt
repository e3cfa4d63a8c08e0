// Project-side replacement for Apollo 2.x's top-level Operation.Data.toJson(), which kotlinc cannot see
// in the relocated api jar (its META-INF/*.kotlin_module still names the old package). Same output:
// the data written by its own marshaller under a "data" key.
package com.ixrovel.apollographql.apollo.api

import com.ixrovel.apollographql.apollo.api.internal.SimpleResponseWriter

fun Operation.Data.toJson(indent: String = "", scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): String =
    SimpleResponseWriter(scalarTypeAdapters).also { marshaller().marshal(it) }.toJson(indent)
