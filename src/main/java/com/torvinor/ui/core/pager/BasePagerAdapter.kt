/*
 * Turns a list of items into ViewPager pages: each page is inflated from getLayoutId, added to the
 * container, bound through bindItem and returned as its own key object. items and context must be
 * assigned before the pager asks for the count or a page.
 */
package com.torvinor.ui.core.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BasePagerAdapter<T>: PagerAdapter() {

    lateinit var items: ArrayList<T>

    lateinit var context: Context

    var clickListener: ((item: T, position: Int) -> Unit)? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(view: View, position: Int)

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(getLayoutId(), container, false)
        container.addView(itemView)
        // Per-page flag: a click fires clickListener with the page's item, then further clicks on
        // that page are dropped for 600 ms.
        var isSingleClick = false
        itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                clickListener?.invoke(getItem(position), position)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
        bindItem(itemView, position)
        return itemView
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
