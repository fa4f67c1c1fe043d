/*
 * A tab strip laid out vertically, with a divider view above a horizontal row of equal-width tab
 * cells. Passing TabItems to setData assigns tabList, whose delegate rebuilds the row one cell per
 * item and resets position to 0. Each cell holds a label with an optional top icon, plus a hidden
 * dot and a hidden badge, stored by index in sparse arrays. Setting position toggles each label's
 * activated state, which the text-color and icon state lists react to. A click either moves
 * position and calls onTabClick, or calls onTabReClick if that tab is already selected.
 */
package com.torvinor.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.torvinor.ui.R
import com.torvinor.ui.ktx.dpToPx
import com.torvinor.ui.ktx.getDrawableRes
import com.torvinor.ui.ktx.getThemeColor
import com.torvinor.ui.ktx.hide
import com.torvinor.ui.ktx.selectableForeground
import com.torvinor.ui.ktx.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TabView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, set, defStyleAttr) {

    var onTabClick: ((Int) -> Unit)? = null
    var onTabReClick: ((Int) -> Unit)? = null

    /**
     * Reassigning this property is what rebuilds the tab row, so setData must only run once
     * tabContainer has been assigned in init.
     */
    private var tabList by TabListObserver(ArrayList(), this)

    private class TabListObserver(data: List<TabItem>, private val tabView: TabView) : ObservableProperty<List<TabItem>>(data) {
        override fun afterChange(property: KProperty<*>, oldValue: List<TabItem>, newValue: List<TabItem>) {
            tabView.tabContainer.removeAllViews()
            newValue.forEachIndexed { index, item ->
                tabView.tabContainer.addView(tabView.createTabView(index, item))
            }

            // ObservableProperty calls afterChange even when the value is unchanged, so this
            // always marks the new tab 0 label as activated, even if position was already 0.
            tabView.position = 0
        }
    }

    private val tabTexts = SparseArray<TextView>()
    private val tabDots = SparseArray<SimpleView>()
    private val tabBadges = SparseArray<SimpleView>()

    var position by PositionObserver(0, this)

    private class PositionObserver(data: Int, private val tabView: TabView) : ObservableProperty<Int>(data) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // SparseArray access is by key, and the keys are the indices 0..n-1 that createTabView
            // put, so key i is the label of tab i.
            for (i in 0 until tabView.tabTexts.size()) {
                tabView.tabTexts[i].isActivated = newValue == i
            }
        }
    }

    /**
     * Holds a pixel size, because it is applied with COMPLEX_UNIT_PX; the 10F initializer is
     * always overwritten in init.
     */
    private var tabTextSize: Float = 10F
    private var tabTextColor: Int
    private var tabTextColorActive: Int

    private lateinit var tabContainer: LinearLayoutCompat

    init {
        val ta = context.obtainStyledAttributes(set, R.styleable.TabView, defStyleAttr, 0)
        val dividerShowDefault = true
        val dividerShow = ta.getBoolean(R.styleable.TabView_tab_dividerShow, dividerShowDefault)
        val dividerColor = ta.getColor(R.styleable.TabView_tab_dividerColor, Color.rgb(221, 221, 221))
        val dividerSize = ta.getDimension(R.styleable.TabView_tab_dividerSize, 1F)

        tabTextColor = ta.getColor(R.styleable.TabView_tab_textColor, Color.BLACK)
        tabTextColorActive = ta.getColor(R.styleable.TabView_tab_textColorActive, context.getThemeColor(R.color.colorAccent))
        // getDimension returns pixels, so the fallback is converted with dpToPx to match.
        tabTextSize = ta.getDimension(R.styleable.TabView_tab_textSize, context.dpToPx(10F).toFloat())

        // Recycled only after every attribute has been read from ta.
        ta.recycle()

        orientation = VERTICAL

        // divider
        View(context).apply {
            // The pixel height is truncated, so 1.5px becomes 1. The 1F fallback is a raw pixel
            // and is not dp-converted.
            layoutParams = LayoutParams(MATCH_PARENT, dividerSize.toInt())
            setBackgroundColor(dividerColor)
            if (dividerShow) show() else hide()
        }.also { addView(it) }

        // Must be assigned before the setData call below, or the tabList delegate would read an
        // uninitialized lateinit.
        tabContainer = LinearLayoutCompat(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }.also { addView(it) }

        // Placeholder tabs, so the view has content until a caller's setData replaces them.
        setData(
            TabItem("Tab1", R.color.colorPrimary, R.color.colorPrimaryDark),
            TabItem("Tab2", R.color.colorPrimary, R.color.colorPrimaryDark),
            TabItem("Tab3", R.color.colorPrimary, R.color.colorPrimaryDark),
            TabItem("Tab4", R.color.colorPrimary, R.color.colorPrimaryDark)
        )

    }

    /**
     * With both resources set, the icon switches on activation. With only colorRes set, a single
     * icon is used. Otherwise there is no icon.
     */
    class TabItem(val name: String, @DrawableRes val colorRes: Int?, @DrawableRes val darkColorRes: Int?)

    /**
     * A StateListDrawable uses the first matching entry, and the empty state set is the fallback.
     */
    private fun makeStateDrawable(drawable: Drawable, drawableActivated: Drawable) = StateListDrawable().apply {
        addState(intArrayOf(-android.R.attr.state_activated), drawable)
        addState(intArrayOf(android.R.attr.state_activated), drawableActivated)
        addState(intArrayOf(), drawable)

        /**
         * setCompoundDrawables draws with the drawable's existing bounds, so without these bounds
         * the icon would have zero size.
         */
        setBounds(0, 0, minimumWidth, minimumHeight)
        /**
         * Cross-fades the icon for 300 ms when a tab's activated state flips.
         */
        setEnterFadeDuration(300)
        setExitFadeDuration(300)
    }

    private fun createTextColorList(): ColorStateList {
        // The first matching state wins, so an activated label gets tabTextColorActive and every
        // other state gets tabTextColor.
        val states = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated), intArrayOf())
        val colors = intArrayOf(tabTextColorActive, tabTextColor, tabTextColor)

        return ColorStateList(states, colors)
    }

    private fun createTabView(index: Int, tab: TabItem) = FrameLayout(context).apply {
        layoutTransition = LayoutTransition()
        // Width 0 with weight 1 splits the row evenly; for example, four tabs in 400px get 100px
        // each.
        layoutParams = LayoutParams(0, MATCH_PARENT, 1F)
        setOnClickListener {
            if (position != index) {
                position = index
                onTabClick?.invoke(index)
            } else {
                onTabReClick?.invoke(index)
            }
        }

        foreground = context.selectableForeground
    }.also { container ->
        val textView = TextView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)

            text = tab.name
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
            setTextColor(createTextColorList())

            var drawable: Drawable? = if (tab.colorRes != null && tab.darkColorRes == null) {
                try {
                    context.getDrawableRes(tab.colorRes)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // If either drawable fails to load, drawable stays null from the branch above, and the
            // tab has no icon.
            if (tab.colorRes != null && tab.darkColorRes != null) {
                try {
                    val drawableAt = ContextCompat.getDrawable(context, tab.colorRes)!!
                    val drawableActivated = ContextCompat.getDrawable(context, tab.darkColorRes)!!
                    drawable = makeStateDrawable(drawableAt, drawableActivated)
                } catch (e: Exception) {
                    // no icon if either drawable can't be loaded
                }
            }

            setCompoundDrawables(null, drawable, null, null)

            compoundDrawablePadding = context.dpToPx(2F)
        }.also { container.addView(it) }

        tabTexts.put(index, textView)

        val dotView = SimpleView(container.context).apply {
            // In a centered FrameLayout child, leftMargin shifts the view right and bottomMargin
            // shifts it up, so the 8dp dot sits 8dp right of and 16dp above the cell's center.
            layoutParams = FrameLayout.LayoutParams(context.dpToPx(8F), context.dpToPx(8F), Gravity.CENTER).apply {
                setMargins(context.dpToPx(8F), 0, 0, context.dpToPx(16F))
            }

            setBgColor(Color.RED, Color.RED, Color.RED)
            isEnabled = false

            setCorner(90.0F)

            hide()
        }.also { container.addView(it) }

        tabDots.put(index, dotView)

        val badgeView = SimpleView(container.context).apply {
            // Uses the same offset as the dot, but at 16dp so there is room for the badge text.
            layoutParams = FrameLayout.LayoutParams(context.dpToPx(16F), context.dpToPx(16F), Gravity.CENTER).apply {
                setMargins(context.dpToPx(8F), 0, 0, context.dpToPx(16F))
            }

            setBgColor(Color.RED, Color.RED, Color.RED)
            isEnabled = false

            setCorner(90.0F)
            setTextSize(10.0F)
            setTextColor(Color.WHITE)
            setText("0")

            hide()
        }.also { container.addView(it) }

        tabBadges.put(index, badgeView)

    }

    /**
     * Replaces the whole list, so earlier tabs and the selection are discarded and selection
     * returns to tab 0.
     */
    fun setData(vararg tabs: TabItem) {
        tabList = tabs.toList()
    }

}
