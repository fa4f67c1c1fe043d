/*
 * Builds the preview activity's binding from the view found under the given id, so the binding's
 * root is that view rather than the whole content.
 */
package com.torvinor.imagepicker.ui.preview

import android.view.View
import androidx.activity.ComponentActivity

import com.torvinor.imagepicker.databinding.ActivityImagePreviewBinding

class ViewBindingActivityLambda(
    private val viewBindingRootId: Int
) : (ComponentActivity) -> ActivityImagePreviewBinding {
    override fun invoke(activity: ComponentActivity): ActivityImagePreviewBinding {
        return ActivityImagePreviewBinding.bind(
            activity.findViewById<View>(viewBindingRootId)
        )
    }
}
