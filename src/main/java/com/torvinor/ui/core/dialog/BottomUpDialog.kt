/*
 * Makes subclasses of BaseDialog sit at the screen bottom and use the BottomToUpDialog style.
 */
package com.torvinor.ui.core.dialog

import android.view.Gravity
import com.torvinor.ui.R

abstract class BottomUpDialog : BaseDialog() {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getThemeResId(): Int {
        return R.style.BottomToUpDialog
    }

}
