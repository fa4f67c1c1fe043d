/*
 * Reports whether a user is logged in, as AppState says.
 */
package com.sys.washmashine.core.helper

import com.sys.AppState

object UserCenter {
    fun isLogin(): Boolean = AppState.isLoggedIn()
}
