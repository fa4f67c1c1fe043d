/*
 * A callback that passes 2 to HomeActivity's home-ad handler when adPosition is 1, or to its
 * custom pop-ad handler when it is 2; other positions do nothing.
 */
package com.sys.washmashine.mvp.activity

/**
 * 回调
 */
class RequestPopAdAction2(private val adPosition: Int, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        when (adPosition) {
            1->{
                activity.onHomeAdCallback(2)
            }
            2->{
                activity.onCustomPopAdCallback(2)
            }
        }
    }
}
