/*
 * Shows the given image paths in a pager, one ImagePreviewFragment each, starting at the passed
 * index, with a toolbar title such as 3/5 that follows the page. start packs the images, current
 * selection, limit and index into the intent, and parseIntent reads them back into fields that
 * setupViews uses. setTitleVisible shows or hides the toolbar and select bar together and records
 * the state for isTitleVisible.
 */
package com.torvinor.imagepicker.ui.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvinor.base.ktx.initWithBack
import com.torvinor.imagepicker.R
import com.torvinor.ui.core.activity.BaseActivityV2
import com.torvinor.ui.core.pager.BaseFragmentPagerAdapter
import com.torvinor.ui.interfaces.MyViewPagerChangeListener
import com.torvinor.ui.ktx.hide
import com.torvinor.ui.ktx.show
import java.io.File

/**
 * 图片预览（可选择）：左右滑动查看 images，点图片切换标题栏。
 */
class ImagePreviewActivity : BaseActivityV2(R.layout.activity_image_preview) {

    companion object {
        const val KEY_IMAGES = "images"
        const val KEY_SELECTED = "selected"
        const val KEY_MAX = "max"
        const val KEY_POSITION = "position"

        fun start(context: Context, images: ArrayList<String>, selected: ArrayList<String>, max: Int, position: Int) {
            context.startActivity(Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra(KEY_IMAGES, images)
                .putStringArrayListExtra(KEY_SELECTED, selected)
                .putExtra(KEY_MAX, max)
                .putExtra(KEY_POSITION, position))
        }
    }

    private val binding by viewBinding(ViewBindingActivityLambda(R.id.container))
    private var images = ArrayList<String>()
    var selectedImages = ArrayList<String>()
    var maxSelectNum = 9
    private var position = 0
    private var titleVisible = true

    override fun parseIntent(savedInstanceState: Bundle?) {
        // A missing list becomes an empty one, and a missing limit keeps 9.
        images = intent.getStringArrayListExtra(KEY_IMAGES) ?: ArrayList()
        selectedImages = intent.getStringArrayListExtra(KEY_SELECTED) ?: ArrayList()
        maxSelectNum = intent.getIntExtra(KEY_MAX, maxSelectNum)
        position = intent.getIntExtra(KEY_POSITION, 0)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The position is zero-based, so opening at index 2 of 5 images reads 3/5.
        binding.toolBar.initWithBack(this, "${position + 1}/${images.size}")
        // Each fragment gets both the raw path and the Uri that toUri makes from it.
        val fragments = ArrayList<Fragment>(images.map { ImagePreviewFragment.newInstance(it, toUri(it)) })
        binding.pager.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager, fragments, ArrayList()) {}
        binding.pager.addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.toolBar.centerTitle { text = "${position + 1}/${images.size}" }
            }
        })
        binding.pager.currentItem = position
        // SelectNumTextUpdater is built with whether anything is already selected and then applied
        // to selectText.
        SelectNumTextUpdater(selectedImages.isNotEmpty(), this)(binding.selectText)
    }

    private fun toUri(path: String): Uri =
        if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))

    fun isTitleVisible(): Boolean = titleVisible

    fun setTitleVisible(visible: Boolean) {
        titleVisible = visible
        if (visible) {
            binding.toolBar.show()
            binding.selectBarLayout.show()
        } else {
            binding.toolBar.hide()
            binding.selectBarLayout.hide()
        }
    }
}
