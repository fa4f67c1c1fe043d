/*
 * Gives dialog fragments a title-free style with a theme that subclasses may choose, and a
 * full-width, wrap-height window placed by getGravity.
 */
package com.torvinor.ui.core.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 对话框基类：子类给出样式和窗口位置。
 */
abstract class BaseDialog : DialogFragment() {

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    open fun getThemeResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that; a
        // theme of 0 lets DialogFragment use its default.
        setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(getGravity())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
