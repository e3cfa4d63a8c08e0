/*
 * Lists the three kinds of profile save: parent, password change, child.
 */
package com.ixrovel.fisherprice.domain.models

enum class ProfileSaveType {
    PARENT, CHANGE_PASSWORD, CHILD
}
