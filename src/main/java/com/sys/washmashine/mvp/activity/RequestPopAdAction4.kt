/*
 * A callback that takes a code and a message string and ignores both.
 */
package com.sys.washmashine.mvp.activity

class RequestPopAdAction4 : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        //啥也不干
    }
}
