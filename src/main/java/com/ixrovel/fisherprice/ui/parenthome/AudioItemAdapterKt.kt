package com.ixrovel.fisherprice.ui.parenthome
