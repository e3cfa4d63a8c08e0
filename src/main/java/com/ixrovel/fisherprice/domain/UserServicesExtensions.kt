/*
 * Treats a successful ObtainParent call as signed in and NotAuthenticatedException as signed out;
 * other exceptions reach the caller.
 */
package com.ixrovel.fisherprice.domain

import com.ixrovel.userservices.core.usecase.ObtainParent
import com.ixrovel.userservices.core.usecase.exception.UserServicesException

suspend fun ObtainParent.isAuthenticated(): Boolean {
    try {
        invoke()
        return true
    } catch (exception: UserServicesException.NotAuthenticatedException) {
        return false
    }
}
