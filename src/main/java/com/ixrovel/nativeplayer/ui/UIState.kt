/*
 * Sealed root for every state the view model posts.
 */
package com.ixrovel.nativeplayer.ui

sealed class UIState
