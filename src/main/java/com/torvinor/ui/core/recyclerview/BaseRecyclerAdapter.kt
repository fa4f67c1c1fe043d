/*
 * Turns a list of items into RecyclerView rows, with optional header, empty, loading and footer
 * rows around them. Which optional rows exist is fixed in init from whether their view or layout
 * getters return something, and those counts feed both getItemCount and getItemViewType.
 * onCreateViewHolder builds each row from the matching view getter or layout, and the payload form
 * of onBindViewHolder does all binding, attaching click handlers and mapping adapter positions
 * back to item indexes. Item changes go through setItems, appendItems and clearItems, which also
 * notify the RecyclerView.
 */
package com.torvinor.ui.core.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseRecyclerAdapter<H, T>(private val mContext: Context) :
    RecyclerView.Adapter<BaseRecyclerViewHolder>() {
    /**
     * View type ids returned by getItemViewType and passed to onCreateViewHolder, and each
     * optional row occurs at most once.
     */
    protected val typeHeader = 0
    protected val typeItem = 1
    protected val typeFooter = 2
    protected val typeEmpty = 3
    protected val typeLoading = 4

    protected var headerData: H? = null
    /**
     * Each count is 0 or 1. All are set in init, and hideFooter clears the footer count.
     */
    protected var typeHeaderCount: Int
    protected var typeEmptyCount: Int
    protected var typeLoadingCount: Int
    protected var typeFooterCount: Int
    private val items = ArrayList<T>()

    var onFooterClick: (() -> Unit)? = null
    var onItemClick: ((item: T, position: Int) -> Unit)? = null
    var onItemLongClick: ((item: T, position: Int) -> Unit)? = null
    var onHeaderClick: ((item: H) -> Unit)? = null
    /**
     * Heights in pixels for the empty and loading rows, and any negative value, including the
     * default -1, collapses the row to 0.
     */
    var emptyHeight = -1
    var loadingHeight = -1

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // super forwards to the two-argument overload, which is empty, so all binding happens
        // here.
        val viewType = getItemViewType(position)
        if (viewType == typeHeader) {
            holder.itemView.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                onHeaderClick?.invoke(headerData as H)
            }
            if (payloads.size > 0) {
                bindHeaderViewPayload(holder)
            } else {
                bindHeaderView(holder)
            }
        } else if (viewType == typeEmpty) {
            bindEmptyView(holder)
        } else if (viewType == typeLoading) {
            bindLoadingView(holder)
        } else if (viewType == typeItem) {
            // The header, empty and loading rows all come before the items, so their count is
            // subtracted: with header and empty rows, position 3 is item 1. The footer is last and
            // does not shift items.
            val dataPosition = position - (typeHeaderCount + typeEmptyCount + typeLoadingCount)
            //=============item_single_onclick== START ==================================================
            var emit = false
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MainScope().launch {
                        if (emit) {
                            return@launch
                        }
                        // dataPosition is fixed at bind time, and an index that getItem cannot
                        // resolve yields null, so the click does nothing.
                        getItem(dataPosition)?.let {
                            getItemClickListener()?.invoke(it, dataPosition)
                        }
                        emit = true
                        delay(600)
                        emit = false
                    }
                }
            })
            //=============item_single_onclick== END ==================================================
            holder.itemView.setOnLongClickListener {
                // The long click is consumed even when there is no item at the index.
                val item = getItem(dataPosition) ?: return@setOnLongClickListener true
                onItemLongClick?.invoke(item, dataPosition)
                true
            }
            // A non-empty payload list means a partial update, handed to bindItemViewPayload
            // instead of a full rebind.
            if (payloads.size > 0) {
                bindItemViewPayload(holder, dataPosition, payloads)
            } else {
                bindItemView(holder, dataPosition)
            }
        } else if (viewType == typeFooter) {
            //=============item_single_onclick== START ==================================================
            var emit = false
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MainScope().launch {
                        if (emit) {
                            return@launch
                        }
                        getFooterClickListener()?.invoke()
                        emit = true
                        delay(600)
                        emit = false
                    }
                }
            })
            //=============item_single_onclick== END ==================================================
            bindFooterView(holder)
        }
    }


    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view: View?
        if (viewType == typeHeader) {
            // A view from the getter takes precedence over the layout id, and each branch inflates
            // without attaching to the parent.
            view = getHeaderView()
            if (view == null) {
                view = inflater.inflate(getHeaderLayoutId(), parent, false)
            }
            return createHeaderViewHolder(view)
        } else if (viewType == typeEmpty) {
            view = getEmptyView()
            if (view == null) {
                view = inflater.inflate(getEmptyLayoutId(), parent, false)
            }
            return createEmptyViewHolder(view)
        } else if (viewType == typeLoading) {
            view = getLoadingView()
            if (view == null) {
                view = inflater.inflate(getLoadingLayoutId(), parent, false)
            }
            return createLoadingViewHolder(view)
        } else if (viewType == typeFooter) {
            view = getFooterView()
            if (view == null) {
                view = inflater.inflate(getFooterLayoutId(), parent, false)
            }
            return createFooterViewHolder(view)
        } else if (viewType == typeItem) {
            view = getItemView()
            if (view == null) {
                view = inflater.inflate(getItemLayoutId(), parent, false)
            }
            return createItemViewHolder(view)
        }
        // Any other view type gets an item holder with no view.
        return createItemViewHolder(null)
    }

    open fun bindEmptyView(holder: BaseRecyclerViewHolder) {
        holder.itemView.layoutParams.height = if (emptyHeight < 0) 0 else emptyHeight
        // Assigning the params back makes the view apply the new height.
        holder.itemView.layoutParams = holder.itemView.layoutParams
    }

    open fun bindLoadingView(holder: BaseRecyclerViewHolder) {
        holder.itemView.layoutParams.height = if (loadingHeight < 0) 0 else loadingHeight
        holder.itemView.layoutParams = holder.itemView.layoutParams
    }

    open fun bindHeaderView(holder: BaseRecyclerViewHolder) {

    }

    open fun bindHeaderViewPayload(holder: BaseRecyclerViewHolder) {

    }

    open fun bindFooterView(holder: BaseRecyclerViewHolder) {

    }

    abstract fun bindItemView(holder: BaseRecyclerViewHolder, position: Int)

    open fun bindItemViewPayload(
        holder: BaseRecyclerViewHolder, position: Int,
        payloads: List<Any>
    ) {

    }

    open fun createFooterViewHolder(view: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(view)
    }

    open fun createLoadingViewHolder(view: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(view)
    }

    open fun createEmptyViewHolder(view: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(view)
    }

    open fun createHeaderViewHolder(view: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(view)
    }

    open fun createItemViewHolder(view: View?): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(view)
    }

    open fun getFooterView(): View? {
        return null
    }

    open fun getFooterLayoutId(): Int {
        return -1
    }

    open fun getLoadingView(): View? {
        return null
    }

    open fun getLoadingLayoutId(): Int {
        return -1
    }

    open fun getEmptyView(): View? {
        return null
    }

    open fun getEmptyLayoutId(): Int {
        return -1
    }

    open fun getHeaderView(): View? {
        return null
    }

    open fun getHeaderLayoutId(): Int {
        return -1
    }

    open fun getItemView(): View? {
        return null
    }

    open fun getItemLayoutId(): Int {
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        var type = typeItem
        // Rows are laid out as header, empty, loading, items, footer. With all four optional rows
        // and 2 items the count is 6: 0 header, 1 empty, 2 loading, 3 and 4 items, 5 footer. The
        // empty and loading rows appear whenever configured, regardless of item count.
        if (typeHeaderCount == 1 && position == 0) {
            type = typeHeader
        } else if (typeEmptyCount == 1 && position == 0 + typeHeaderCount) {
            type = typeEmpty
        } else if (typeLoadingCount == 1 && position == 0 + typeHeaderCount + typeEmptyCount) {
            type = typeLoading
        } else if (typeFooterCount == 1 && position == itemCount - 1) {
            type = typeFooter
        }
        return type
    }

    final override fun getItemCount(): Int {
        // Final so the count matches the row layout that getItemViewType assumes.
        return typeHeaderCount + typeEmptyCount + typeLoadingCount + getItems().size + typeFooterCount
    }

    fun getItems(): ArrayList<T> {
        return items
    }

    open fun getItem(position: Int): T? {
        var t: T? = null
        try {
            // An out-of-range index is caught and gives null instead of throwing.
            t = items[position]
        } catch (e: Exception) {
        }
        return t
    }

    open fun setItems(items: List<T>?) {
        // A null or empty list clears. Otherwise old items are cleared first, so the result holds
        // only the new items, with a full refresh followed by a range insert.
        if (items == null || items.isEmpty()) {
            clearItems()
            return
        } else if (getItems().size == 0) {
            appendItems(items)
            return
        } else if (getItems().size != 0) {
            clearItems()
            appendItems(items)
            return
        }
    }

    open fun appendItems(items: List<T>?) {
        if (items == null || items.isEmpty()) {
            return
        }
        // With a header, a footer and 2 items, appending 3 gives start 4 and end 7. The 3 new rows
        // are inserted from 3, before the footer.
        val startPosition = itemCount
        getItems().addAll(items)
        val endPosition = itemCount
        val position = startPosition - typeFooterCount
        // From here itemCount is a local holding the number of added rows, shadowing the adapter's
        // property read above.
        val itemCount = endPosition - startPosition
        notifyItemRangeInserted(position, itemCount)
    }

    open fun clearItems() {
        getItems().clear()
        notifyDataSetChanged()
    }

    open fun hideFooter() {
        if (typeFooterCount == 0) {
            return
        }
        // Cleared before the count is read, so itemCount is already one lower: with 5 rows before,
        // the count drops to 4 and index 4, the old footer position, is removed.
        typeFooterCount = 0
        val itemCount = itemCount
        val index = itemCount - typeFooterCount
        notifyItemRemoved(index)
    }

    fun getContext(): Context {
        return mContext
    }

    fun getItemClickListener(): ((item: T, position: Int) -> Unit)? {
        return onItemClick
    }

    fun setItemClickListener(listener: ((item: T, position: Int) -> Unit)?) {
        onItemClick = listener
    }

    fun getFooterClickListener(): (() -> Unit)? {
        return onFooterClick
    }

    init {
        // These getters are open and are called during construction, before a subclass's own
        // properties are initialized, so their overrides can only use values that do not depend on
        // subclass state. The counts are not recomputed afterwards.
        typeHeaderCount = if (getHeaderView() != null || getHeaderLayoutId() != -1) 1 else 0
        typeEmptyCount = if (getEmptyView() != null || getEmptyLayoutId() != -1) 1 else 0
        typeLoadingCount = if (getLoadingView() != null || getLoadingLayoutId() != -1) 1 else 0
        typeFooterCount = if (getFooterView() != null || getFooterLayoutId() != -1) 1 else 0
    }
}
