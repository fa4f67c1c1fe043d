/*
 * A callback with no arguments whose invoke does nothing.
 */
package com.sys.washmashine.mvp.activity

class RequestPopAdAction1 : () -> Unit {
    override fun invoke() {
        //啥也不干
    }
}
