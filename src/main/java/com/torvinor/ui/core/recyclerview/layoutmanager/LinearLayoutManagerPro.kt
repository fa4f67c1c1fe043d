/*
 * A LinearLayoutManager that adds no behaviour of its own; it passes its three arguments straight
 * through.
 */
package com.torvinor.ui.core.recyclerview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerPro(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
