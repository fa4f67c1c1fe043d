package com.torvinor.ui.core.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The constructor is protected, so only subclasses can create this holder, on the root of its
 * binding.
 */
open class BaseRecyclerViewHolderV2<T : ViewBinding> protected constructor(binding: T) : RecyclerView.ViewHolder(binding.root)
