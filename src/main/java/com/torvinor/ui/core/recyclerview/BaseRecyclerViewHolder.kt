/*
 * Base ViewHolder; the nullable view is force-unwrapped, so null throws NullPointerException.
 */
package com.torvinor.ui.core.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {


}
