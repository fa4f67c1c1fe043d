/*
 * Splits fragment setup into hooks: onCreate runs parseArguments then initData, and onViewCreated
 * runs prepareViews and initViews, then replays the stored visibility hint. Two visibility sources
 * feed the hooks, the pager's setUserVisibleHint and show/hide through onHiddenChanged, and both
 * are ignored while no view exists.
 */
package com.torvinor.ui.core.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 用于在ViewPager下fragment的实现
 * onFirst/UserVisibleChanged不在onCreate中调用，onCreateView之后可以安全更改UI
 */
abstract class BaseFragmentV2(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Latest hint, kept so onViewCreated can replay a hint that arrived before the view existed.
     */
    private var userVisibleHint = false
    /**
     * lazyLoaded and firstShown are never reset, so onFirstVisible and onFirstShow each fire at
     * most once per instance, even when the view is recreated.
     */
    private var lazyLoaded = false
    private var firstShown = false
    private var viewCreated = false

    open fun parseArguments(savedInstanceState: Bundle?) {

    }

    open fun initData(savedInstanceState: Bundle?) {

    }

    open fun prepareViews(savedInstanceState: Bundle?) {

    }

    open fun initViews(savedInstanceState: Bundle?) {

    }

    open fun onFirstVisible() {

    }

    open fun onUserVisibleChanged(isVisibleToUser: Boolean) {

    }

    open fun onFirstShow() {

    }

    open fun onHiddenStateChanged(isShow: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!viewCreated) return
        // The first unhidden change goes only to onFirstShow; every other change, including hides
        // before that, reaches onHiddenStateChanged with true meaning shown.
        if (!firstShown && !hidden) {
            onFirstShow()
            firstShown = true
        } else {
            onHiddenStateChanged(!hidden)
        }
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userVisibleHint = isVisibleToUser
        if (!viewCreated) return
        onUserVisibleChanged(this.userVisibleHint)
        if (this.userVisibleHint && !lazyLoaded) {
            onFirstVisible()
            lazyLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViews(savedInstanceState)
        initViews(savedInstanceState)
        this.viewCreated = true
        onUserVisibleChanged(userVisibleHint)
        if (this.userVisibleHint && !lazyLoaded) {
            onFirstVisible()
            lazyLoaded = true
        }
    }

}
