/*
 * A toolbar ViewGroup that stacks an optional status-bar spacer above a fixed-height bar with a
 * navigation icon, a title and a divider. Theme holds shared settings; centerTitle, navigationIcon
 * and divider each run a block on one child and return the bar so calls chain. onMeasure ignores
 * the incoming height, and onLayout places the icon and title below the spacer.
 */
package com.torvinor.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torvinor.ui.ktx.dp
import com.torvinor.ui.ktx.hide
import com.torvinor.ui.ktx.show
import java.lang.ref.WeakReference

/**
 * 标题栏：状态栏占位、后退按钮、居中标题和底部下划线。
 */
class ToolBarPro @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * 所有标题栏共用的样式
     */
    object Theme {
        var dividerHeightPx = 1
        var dividerColorValue = Color.rgb(221, 221, 221)
        var navigationIconDrawable: Drawable? = null
        var titleSizeSp: Number? = 18
        var titleColorValue: Number? = Color.WHITE

        fun dividerHeight(): Int = dividerHeightPx
        fun dividerColor(): Int = dividerColorValue
        fun navigationIcon(): Drawable? = navigationIconDrawable
        fun titleSize(): Number? = titleSizeSp
        fun titleColor(): Number? = titleColorValue
    }

    var toolBarPaddingLeft: Int = dp(context, 12f)
    /**
     * Follows ContextWrapper base contexts until an Activity is found, else null; it is held
     * weakly so the bar alone does not keep that Activity alive.
     */
    var activityRef: WeakReference<Activity>? = findActivity(context)?.let { WeakReference(it) }

    private val toolBarHeight = dp(context, 48f)
    /**
     * False by default, so statusHeight() is 0 until setShowStatusView(true).
     */
    private var showStatusView = false
    private val statusView = View(context)
    private val ivNavigation: ImageView = ToolBarProNavigation(context, this)()
    private val tvTitle: TextView = ToolBarProTitle(context)()
    private val divider: View = ToolBarProDivider(context)()

    init {
        setBackgroundColor(ToolBarProColorPrimary(context)())
        // Starts at zero height; the measured height comes from statusHeight() in onMeasure.
        statusView.layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, 0)
        statusView.setBackgroundColor(ToolBarProColorAccent(context)())
        addView(statusView)
        addView(ivNavigation)
        addView(tvTitle)
        addView(divider)
        // Runs only when the view is drawn by the layout editor preview.
        if (isInEditMode) ToolBarProCenterTitle(tvTitle)
    }

    fun setShowStatusView(show: Boolean) {
        showStatusView = show
        if (show) statusView.show() else statusView.hide()
        // Needed because the bar's own measured height includes the spacer height that this flag
        // turns on or off.
        requestLayout()
    }

    fun centerTitle(block: TextView.() -> Unit): ToolBarPro {
        tvTitle.block()
        return this
    }

    fun navigationIcon(block: ImageView.() -> Unit): ToolBarPro {
        ivNavigation.block()
        return this
    }

    fun divider(block: View.() -> Unit): ToolBarPro {
        divider.block()
        return this
    }

    /**
     * 供测量辅助类调用的 measureChildWithMargins
     */
    fun measureChild(child: View, widthMeasureSpec: Int, widthUsed: Int, heightMeasureSpec: Int, heightUsed: Int) {
        // measureChildWithMargins is protected in ViewGroup; this public method lets other classes
        // measure the bar's children through it.
        measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed)
    }

    private fun statusHeight(): Int {
        if (!showStatusView) return 0
        // Looks up the platform status_bar_height dimen by name; when it is not found the id is 0
        // and the height is 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val barSpec = MeasureSpec.makeMeasureSpec(toolBarHeight, MeasureSpec.EXACTLY)
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val measure = ToolBarProMeasureChild(this, widthSpec, barSpec)
        measure(ivNavigation)
        measure(tvTitle)
        measure(divider)
        statusView.measure(widthSpec, MeasureSpec.makeMeasureSpec(statusHeight(), MeasureSpec.EXACTLY))
        // For example a 72px status bar and a 144px toolBarHeight give a 216px tall bar; the width
        // is the incoming spec's size.
        setMeasuredDimension(width, statusHeight() + toolBarHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val top = statusHeight()
        statusView.layout(0, 0, statusView.measuredWidth, top)
        listOf(ivNavigation, tvTitle).forEach {
            val lp = it.layoutParams as MarginLayoutParams
            // Only the left and top margins position these children, each shifted down by the
            // spacer height.
            it.layout(lp.leftMargin, top + lp.topMargin, lp.leftMargin + it.measuredWidth, top + lp.topMargin + it.measuredHeight)
        }
        ToolBarProLayoutChild(b - t)(divider)
    }

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Rejecting other params makes addView convert them with generateLayoutParams(p), so the
     * MarginLayoutParams cast in onLayout holds.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
