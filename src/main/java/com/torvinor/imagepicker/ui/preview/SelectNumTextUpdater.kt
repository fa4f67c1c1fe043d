/*
 * Sets the done menu text when invoked. When enabled, it enables the view and appends the selected
 * count over the limit, so 3 of 9 gives "(3/9)"; otherwise it disables the view and shows the
 * plain done label.
 */
package com.torvinor.imagepicker.ui.preview

import android.widget.TextView

import com.torvinor.imagepicker.R
import com.torvinor.ui.ktx.disable
import com.torvinor.ui.ktx.enable

class SelectNumTextUpdater(
    private val enable: Boolean,
    private val activity: ImagePreviewActivity
): (TextView) -> Unit {
    override fun invoke(menuText: TextView) {
        if (enable) {
            menuText.enable()
            menuText.text = "${activity.getString(R.string.done_num)}(${activity.selectedImages.size}/${activity.maxSelectNum})"
        } else {
            menuText.disable()
            menuText.text = activity.getString(R.string.done)
        }
    }
}
