package com.ixrovel.fisherprice.domain.parenthome
