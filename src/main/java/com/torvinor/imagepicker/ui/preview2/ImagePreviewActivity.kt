/*
 * Pages through full-size images, each in an ImagePreviewFragment built with its thumbnail when
 * one exists, with an indicator that follows the page. start passes the paths, optional thumbnails
 * and start index, and setupViews reads them straight from the intent. onImageClick finishes the
 * activity.
 */
package com.torvinor.imagepicker.ui.preview2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.databinding.ActivityImagePreviewV2Binding
import com.torvinor.ui.core.activity.BaseActivityV2
import com.torvinor.ui.core.pager.BaseFragmentPagerAdapter
import com.torvinor.ui.interfaces.MyViewPagerChangeListener

/**
 * 大图预览：本地文件或网络图片（可带缩略图），点击图片关闭。
 */
class ImagePreviewActivity : BaseActivityV2(R.layout.activity_image_preview_v2) {

    companion object {
        const val KEY_PATHS = "paths"
        const val KEY_SMALL_PATHS = "small_paths"
        const val KEY_POSITION = "position"

        /**
         * smallPaths may be null, and position defaults to the first page.
         */
        fun start(context: Context, paths: ArrayList<String>, smallPaths: ArrayList<String>? = null, position: Int = 0) {
            context.startActivity(Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra(KEY_PATHS, paths)
                .putStringArrayListExtra(KEY_SMALL_PATHS, smallPaths)
                .putExtra(KEY_POSITION, position))
        }
    }

    private val binding by viewBinding(ActivityImagePreviewV2Binding::bind, R.id.container)

    override fun setupViews(savedInstanceState: Bundle?) {
        val paths = intent.getStringArrayListExtra(KEY_PATHS) ?: ArrayList()
        val smallPaths = intent.getStringArrayListExtra(KEY_SMALL_PATHS)
        val fragments = ArrayList<Fragment>(paths.mapIndexed { i, path ->
            val small = smallPaths?.getOrNull(i)
            // A null or empty thumbnail entry falls back to the path alone.
            if (small.isNullOrEmpty()) ImagePreviewFragment.createWithPath(path)
            else ImagePreviewFragment.createWithSmallPath(path, small)
        })
        binding.viewPager.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager, fragments, ArrayList()) {}
        // The indicator is sized to the number of paths, which matches the page count.
        binding.pageIndicator.setCount(paths.size)
        binding.viewPager.addOnPageChangeListener(object : MyViewPagerChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.setSelection(position)
            }
        })
        binding.viewPager.currentItem = intent.getIntExtra(KEY_POSITION, 0)
    }

    fun onImageClick() {
        finish()
    }
}
