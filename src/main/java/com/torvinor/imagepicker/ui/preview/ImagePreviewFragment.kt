/*
 * Shows one image, loaded from the Uri in its arguments, and lets a tap show or hide the host
 * activity's title bar. newInstance packs the path and Uri into the arguments. initData reads them
 * back into fields, and initViews then loads imageUri, so initViews needs initData to have run
 * first and needs a non-null Uri.
 */
package com.torvinor.imagepicker.ui.preview

import android.net.Uri
import android.os.Bundle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.databinding.FragmentImagePreviewBinding
import com.torvinor.ui.core.fragment.BaseFragmentV2
import com.torvinor.ui.ktx.loadImage

class ImagePreviewFragment : BaseFragmentV2(R.layout.fragment_image_preview) {

    companion object {
        const val pathKey = "path"
        const val uriKey = "uri"
        fun newInstance(path: String, uri: Uri?): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val bundle = Bundle()
            bundle.putString(pathKey, path)
            bundle.putParcelable(uriKey, uri)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var path = ""
    private var imageUri: Uri? = null
    private val binding: FragmentImagePreviewBinding by viewBinding(FragmentImagePreviewBinding::bind, R.id.container)

    override fun initViews(savedInstanceState: Bundle?) {
        binding.photoView.loadImage(imageUri!!)
        binding.photoView.setOnPhotoTapListener { _, _, _ ->
            // Tapping the photo toggles the title bar of the hosting activity
            val activity = this.activity as ImagePreviewActivity
            activity.setTitleVisible(!activity.isTitleVisible())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing path entry becomes the text "null" through toString.
        this.path = requireArguments().getString(pathKey).toString()
        this.imageUri = requireArguments().getParcelable(uriKey)
    }

}
