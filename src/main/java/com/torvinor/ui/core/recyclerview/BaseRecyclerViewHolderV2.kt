package com.torvinor.ui.core.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The constructor is protected, so only subclasses can create this holder.
 */
open class BaseRecyclerViewHolderV2<T : ViewBinding> protected constructor() : RecyclerView.ViewHolder(null!!)
