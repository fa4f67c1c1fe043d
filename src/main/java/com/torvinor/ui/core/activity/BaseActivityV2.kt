/*
 * Fixes the creation order for activities: preCreate, parseIntent and initData run before the
 * platform's onCreate, then afterCreate and setupViews run after it, all receiving the same saved
 * state bundle.
 */
package com.torvinor.ui.core.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivityV2(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    open fun preCreate(savedInstanceState: Bundle?) {
        // 在onCreate方法调用前运行
    }

    open fun parseIntent(savedInstanceState: Bundle?) {

    }

    open fun initData(savedInstanceState: Bundle?) {

    }

    open fun afterCreate(savedInstanceState: Bundle?) {

    }

    open fun setupViews(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        preCreate(savedInstanceState)
        parseIntent(savedInstanceState)
        initData(savedInstanceState)
        // The layout passed to the constructor is inflated here, so views exist only for the two
        // later hooks.
        super.onCreate(savedInstanceState)
        afterCreate(savedInstanceState)
        setupViews(savedInstanceState)
    }


}
