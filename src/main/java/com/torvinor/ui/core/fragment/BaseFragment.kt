/*
 * Gives fragments a fixed set of setup hooks and a one-time lazy load. onCreate runs initArgs and
 * then initData. onCreateView takes createContentView, or else inflates getLayoutId. onViewCreated
 * runs initView and initListeners, marks the view as created and replays the last visibility hint.
 * The flags tie together two visibility sources, pager hints through setUserVisibleHint and show
 * or hide through onHiddenChanged, and both are ignored until the view exists.
 */
package com.torvinor.ui.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var isDataLoaded = false //需要懒加载的数据是否已加载完成。
    private var isUserVisible = false //当前Fragment是否用户可视的（对用户可见的状态）。
    private var isViewCreated = false //当前Fragment视图是否已创建。
    private var isShownOnce = false //是否已通过onHiddenChanged首次显示。

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var contentView = createContentView()
        // -1 means no layout, and if both hooks keep their defaults null is returned and no view
        // is created. The inflated root must be a ViewGroup for the cast.
        if (contentView == null && getLayoutId() != -1) {
            contentView =
                LayoutInflater.from(activity).inflate(getLayoutId(), container, false) as ViewGroup
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isDataLoaded and isShownOnce are not reset here, so a rebuilt view neither loads data
        // nor fires onFirstShow again.
        isViewCreated = false
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isViewCreated) return
        // Before the first show, a hide still goes to onVisibilityChanged(false), and after it
        // every show and hide does.
        if (!isShownOnce && !hidden) {
            onFirstShow()
            isShownOnce = true
        } else {
            onVisibilityChanged(!hidden)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initListeners(savedInstanceState)
        isViewCreated = true
        // A hint that arrived before the view existed was only stored, so it is delivered here,
        // and loadData runs only once a true hint has been seen.
        onUserVisibleChanged(isUserVisible)
        if (isUserVisible && !isDataLoaded) {
            loadData()
            isDataLoaded = true
        }
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (!isViewCreated) return
        onUserVisibleChanged(isVisibleToUser)
        if (isUserVisible && !isDataLoaded) {
            loadData()
            isDataLoaded = true
        }
    }

    /**
     * 视图已创建时，用户可见状态（setUserVisibleHint）的回调。
     */
    open fun onUserVisibleChanged(isUserVisible: Boolean) {

    }

    /**
     * onHiddenChanged中除首次显示外的可见状态回调。
     */
    open fun onVisibilityChanged(visible: Boolean) {

    }

    /**
     * 加载数据。只会调用一次。
     * 在onViewCreated或setUserVisibleHint中触发。
     */
    open fun loadData() {

    }

    /**
     * 通过onHiddenChanged首次显示时调用一次。
     */
    open fun onFirstShow() {

    }

    @LayoutRes
    open fun getLayoutId(): Int {
        return -1
    }

    open fun createContentView(): ViewGroup? {
        return null
    }

    open fun initArgs(savedInstanceState: Bundle?) {

    }

    open fun initData(savedInstanceState: Bundle?) {

    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    open fun initListeners(savedInstanceState: Bundle?) {

    }
}
