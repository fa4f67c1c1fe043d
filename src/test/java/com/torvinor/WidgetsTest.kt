/*
 * Checks several custom widgets on a plain activity, reaching their parts by child index.
 * TabView's click and re-click callbacks, selection state and badge are tested, along with
 * ToolBarPro's title, 48 dp height and back button. Also tested are PhotoSelectDialog's report for
 * its photo item and SwipeRecyclerView closing an open swipe row when a touch lands outside it.
 * idle advances the main looper so posted work runs before asserting; the swipe test uses it in
 * 100 ms steps to let the close scroll finish.
 */
package com.torvinor

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.base.dialogs.PhotoSelectDialog
import com.torvinor.base.ktx.initWithBack
import com.torvinor.ui.widget.SimpleView
import com.torvinor.ui.widget.TabView
import com.torvinor.ui.widget.ToolBarPro
import com.torvinor.ui.widget.swipelist.SwipeItemLayout
import com.torvinor.ui.widget.swipelist.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun layout(view: View, w: Int, h: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
    }

    @Test
    fun tabClickReClickAndBadge() {
        val tabView = TabView(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light))
        val clicks = ArrayList<String>()
        tabView.onTabClick = { clicks.add("click$it") }
        tabView.onTabReClick = { clicks.add("again$it") }
        // Child 1 of the TabView holds the tabs, and four tabs are expected in it.
        val tabs = tabView.getChildAt(1) as ViewGroup
        assertEquals(4, tabs.childCount)
        val tab2 = tabs.getChildAt(2) as FrameLayout
        tab2.performClick()
        // Clicking the same tab twice gives onTabClick then onTabReClick, both with index 2, and
        // position follows that tab.
        tab2.performClick()
        assertEquals(listOf("click2", "again2"), clicks)
        assertEquals(2, tabView.position)
        // Only the selected tab's first child is activated; tab 0's is not.
        assertTrue(tab2.getChildAt(0).isActivated)
        assertFalse((tabs.getChildAt(0) as FrameLayout).getChildAt(0).isActivated)
        // Each tab's child 2 is its badge, expected hidden with text "0" when first shown.
        val badge = tab2.getChildAt(2) as SimpleView
        assertEquals(View.GONE, badge.visibility)
        assertEquals("0", badge.text.toString())
    }

    @Test
    fun toolbarTitleMeasureAndBack() {
        val toolBar = ToolBarPro(activity).initWithBack(activity, "标题", showStatusView = false)
        layout(toolBar, 720, 500)
        val title = toolBar.getChildAt(2) as TextView
        assertEquals("标题", title.text.toString())
        // 48 dp in pixels, rounded by adding 0.5 and truncating: at density 1.0 that gives 48, at
        // 2.0 it gives 96, at 2.625 it gives 126.5 truncated to 126. With showStatusView false,
        // nothing else adds to the height.
        assertEquals((48 * activity.resources.displayMetrics.density + 0.5f).toInt(), toolBar.measuredHeight)
        toolBar.getChildAt(1).performClick()
        // Back is clicked twice; the test only asserts that the activity ends up finishing after
        // idle.
        toolBar.getChildAt(1).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun photoSelectDialogReportsCameraAndDismisses() {
        val dialog = PhotoSelectDialog(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val picked = ArrayList<Int>()
        dialog.itemSelect = { picked.add(it) }
        dialog.show()
        // The photo item is expected to report 1 to itemSelect and to dismiss the dialog.
        dialog.findViewById<TextView>(com.torvinor.base.R.id.photo_select_photo)!!.performClick()
        idle()
        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun touchOutsideOpenRowClosesIt() {
        val list = SwipeRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                SwipeItemLayout(parent.context).apply {
                    // Each row is 100 px high, with a 200 px menu view as child 0 and full-width
                    // content as child 1, so the 300 px list lays out all three rows.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    addView(View(context), FrameLayout.LayoutParams(200, 100))
                    addView(View(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
                }) {}
        }
        layout(list, 720, 300)
        val row = list.getChildAt(0) as SwipeItemLayout
        // Moving the content 200 px left, the menu's width, opens the row without any swipe
        // gesture.
        row.getChildAt(1).offsetLeftAndRight(-200)
        assertTrue(row.isOpen && list.hasOpenItem())
        // In a 720 px row the menu rect starts at 720 - 200 = 520.
        assertEquals(520, row.menuRect.left)
        val t = SystemClock.uptimeMillis()
        // The down event at y 250 falls in the third row, which spans 200 to 300, outside the open
        // first row; the list does not consume it and starts closing the open row.
        assertFalse(list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 250f, 0)))
        // Twenty steps of 100 ms, each followed by computeScroll, give the close scroll two
        // seconds of clock time to finish.
        repeat(20) { idle(100); row.computeScroll() }
        assertFalse(row.isOpen)
    }
}
