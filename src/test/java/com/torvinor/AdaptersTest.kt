/*
 * Exercises BaseRecyclerAdapter and BasePagerAdapter on a plain activity, using Android's
 * simple_list_item_1 for every slot, so each row or page is a single TextView. The recycler test
 * checks that a header and footer frame the items and that two quick clicks report once with the
 * item and its data position. It also checks that appendItems adds rows and that hideFooter
 * removes the last one. The pager test checks that a page is bound, that the same single click is
 * reported, and that destroyItem takes the page out of its container. idle runs posted main-looper
 * work before click results are read.
 */
package com.torvinor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvinor.ui.core.pager.BasePagerAdapter
import com.torvinor.ui.core.recyclerview.BaseRecyclerAdapter
import com.torvinor.ui.core.recyclerview.BaseRecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * idleFor advances the main looper clock by ms and runs what is then due; with the default 0
     * it runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Header, footer and item share the one-TextView layout; only items get their text through
     * bindItemView.
     */
    private class NamesAdapter(activity: Activity) : BaseRecyclerAdapter<String, String>(activity) {
        override fun getHeaderLayoutId() = android.R.layout.simple_list_item_1
        override fun getFooterLayoutId() = android.R.layout.simple_list_item_1
        override fun getItemLayoutId() = android.R.layout.simple_list_item_1
        override fun bindItemView(holder: BaseRecyclerViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position)
        }
    }

    private fun layout(list: RecyclerView) {
        // Exact specs fix the list at 720 by 4000, tall enough that every row is laid out as a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
    }

    @Test
    fun recyclerSlotsClicksAppendAndFooter() {
        val adapter = NamesAdapter(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        val clicked = ArrayList<String>()
        adapter.onItemClick = { item, position -> clicked.add("$item@$position") }
        adapter.setItems(listOf("a", "b"))
        layout(list)
        // Two items plus a header and a footer make four children, so "b" is child 2 but data
        // position 1.
        assertEquals(4, list.childCount)
        assertEquals("b", (list.getChildAt(2) as TextView).text.toString())
        list.getChildAt(2).performClick()
        // A second click straight after the first adds nothing: after idle the list still holds
        // one entry, "b@1".
        list.getChildAt(2).performClick()
        idle()
        assertEquals(listOf("b@1"), clicked)

        adapter.appendItems(listOf("c", "d", "e"))
        layout(list)
        // Appending three items to two gives five, plus header and footer: seven children, with
        // "e" at child 5.
        assertEquals(7, list.childCount)
        assertEquals("e", (list.getChildAt(5) as TextView).text.toString())

        adapter.hideFooter()
        layout(list)
        // Without the footer six children remain, and "e" at child 5 is now the last row.
        assertEquals(6, list.childCount)
        assertEquals("e", (list.getChildAt(5) as TextView).text.toString())
    }

    @Test
    fun pagerPageBindsAndClicksOnce() {
        val clicked = ArrayList<Int>()
        val adapter = object : BasePagerAdapter<String>() {
            override fun getLayoutId() = android.R.layout.simple_list_item_1
            override fun bindItem(view: View, position: Int) {
                (view as TextView).text = getItem(position)
            }
        }
        adapter.items = arrayListOf("x", "y")
        adapter.context = activity
        // Items, context and the click listener are all set before instantiateItem is called.
        adapter.clickListener = { _, position -> clicked.add(position) }
        val container = FrameLayout(activity)
        // instantiateItem adds the page bound for position 1 to the container and returns it, so
        // the cast to TextView follows from the layout.
        val page = adapter.instantiateItem(container, 1) as TextView
        assertEquals("y", page.text.toString())
        page.performClick()
        page.performClick()
        idle()
        assertEquals(listOf(1), clicked)
        adapter.destroyItem(container, 1, page)
        // destroyItem takes the page back out, leaving the container empty.
        assertEquals(0, container.childCount)
    }
}
