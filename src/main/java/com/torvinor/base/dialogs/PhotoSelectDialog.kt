/*
 * Shows a bottom sheet with camera, photo and cancel buttons and reports the choice through
 * callbacks. The caller sets itemSelect, which gets 0 for camera or 1 for photo before the sheet
 * closes, and cancelCallback, which runs only when the dialog is cancelled.
 */
package com.torvinor.base.dialogs

import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvinor.base.R
import com.torvinor.ui.ktx.inflate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoSelectDialog(context: ContextWrapper) : BottomSheetDialog(context) {

    /**
     * Receives 0 for the camera button or 1 for the photo button; if null, those taps only
     * dismiss.
     */
    var itemSelect: ((Int) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    init {
        val customView = inflate(context, R.layout.base_dialog_photo_select)
        // Each button ignores further clicks for 600 ms after handling one
        val mCamera = customView.findViewById<TextView>(R.id.photo_select_camera)
        var mCameraFlag = false
        mCamera.setOnClickListener {
            // Each coroutine runs on the main thread, so one click's flag check and set never
            // interleave with another's.
            MainScope().launch {
                if (mCameraFlag) {
                    return@launch
                }
                itemSelect?.invoke(0)
                dismiss()
                mCameraFlag = true
                delay(600)
                mCameraFlag = false
            }
        }

        val mPhoto = customView.findViewById<TextView>(R.id.photo_select_photo)
        var mPhotoFlag = false
        mPhoto.setOnClickListener {
            MainScope().launch {
                if (mPhotoFlag) {
                    return@launch
                }
                itemSelect?.invoke(1)
                dismiss()
                mPhotoFlag = true
                delay(600)
                mPhotoFlag = false
            }
        }

        val mCancel = customView.findViewById<TextView>(R.id.photo_select_cancel)
        var mCancelFlag = false
        mCancel.setOnClickListener {
            MainScope().launch {
                if (mCancelFlag) {
                    return@launch
                }
                // dismiss() does not fire the cancel listener, so this button never reaches
                // cancelCallback.
                dismiss()
                mCancelFlag = true
                delay(600)
                mCancelFlag = false
            }
        }
        setContentView(customView)
        setOnCancelListener { cancelCallback?.invoke() }

        window?.let {
            // Clearing the sheet container's background lets the inflated layout's own background
            // show.
            it.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
            it.setDimAmount(.5f)
        }
    }
}
