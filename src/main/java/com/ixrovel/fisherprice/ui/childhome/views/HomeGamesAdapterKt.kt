package com.ixrovel.fisherprice.ui.childhome.views
