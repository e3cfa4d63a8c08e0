package com.ixrovel.fisherprice.domain

fun String.assetIndex() = replace("a://", "").toInt()
