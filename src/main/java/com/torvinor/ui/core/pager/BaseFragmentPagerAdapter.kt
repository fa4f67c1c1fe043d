/*
 * Pages over a fixed list of fragments and titles, making sure the fragment shown at each position
 * is the one in the list even when the fragment manager still holds an older fragment under that
 * position's tag.
 */
package com.torvinor.ui.core.pager

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

open class BaseFragmentPagerAdapter protected constructor(
    private val fragmentManager: FragmentManager,
    private val mFragment: ArrayList<Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val target: Fragment = super.instantiateItem(container, position) as Fragment
        val fragment: Fragment = mFragment[position]
        // The superclass reuses any fragment already registered under the position's tag. When
        // that is not the list's fragment, it is removed and the list's fragment is added under
        // the same tag, so the next lookup finds it.
        if (target === fragment) {
            return target
        }
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(target)
        transaction.add(container.id, fragment, makeFragmentName(container.id, getItemId(position)))
            .commitNowAllowingStateLoss()
        return fragment
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        // Same tag format FragmentPagerAdapter uses: view id 5 and item id 2 give
        // android:switcher:5:2.
        return "android:switcher:" + viewId.toString() + ":" + id
    }

    override fun getCount(): Int {
        return mFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragment[position]
    }

    /**
     * 返回POSITION_NONE，刷新时页面会被重新实例化。
     * */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * 标题指示器显示标题名称，越界时返回空字符串。
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return try {
            titles[position]
        } catch (ignored: Exception) {
            ""
        }
    }

    /**
     * object代表了instantiateItem()创建的Fragment，判断视图是否属于该Fragment。
     */
    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        return view === (obj as Fragment).view
    }
}
