package com.sys.washmashine.ui.view.universal

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Holds a page's content and shows a state over it: the content itself, or the empty state (a
 * "暂无内容" text in place of the content) when there is nothing to show.
 */
class MultiplyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class State private constructor(val isEmpty: Boolean) {
        companion object {
            internal val CONTENT = State(false)
            fun empty() = State(true)
        }
    }

    private var emptyView: TextView? = null

    var viewState: State = State.CONTENT
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).visibility = if (value.isEmpty) View.INVISIBLE else View.VISIBLE
            if (value.isEmpty) {
                val empty = emptyView ?: TextView(context).apply {
                    text = "暂无内容"
                    gravity = Gravity.CENTER
                    addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
                emptyView = empty
                empty.visibility = View.VISIBLE
            }
            emptyView?.visibility = if (value.isEmpty) View.VISIBLE else View.GONE
        }
}
