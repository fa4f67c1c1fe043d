/*
 * A RelativeLayout made square by passing the width spec for both dimensions, so the height
 * follows the width.
 */
package com.torvinor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 高度等于宽度的 RelativeLayout
 */
class SquareRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
