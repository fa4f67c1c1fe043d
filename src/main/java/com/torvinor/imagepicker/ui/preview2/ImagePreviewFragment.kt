/*
 * Shows one image full screen, from a local file or a remote URL. The factory methods store the
 * arguments, and initData copies them into path and pathSmall. dispatchImageLoad then either shows
 * a local file at once, or shows the thumbnail, downloads the URL into a file under the external
 * cache and shows that file when the loader reports completion. showImage picks the view by file
 * type and aspect ratio, and onDetach pauses any running download.
 */
package com.torvinor.imagepicker.ui.preview2

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.databinding.FragmentImagePreviewV2Binding
import com.torvinor.ui.core.fragment.BaseFragmentV2
import com.torvinor.ui.helper.AnimationHelper
import com.torvinor.ui.ktx.hide
import com.torvinor.ui.ktx.loadFile
import com.torvinor.ui.ktx.loadUrl
import com.torvinor.ui.ktx.show
import ea.FileImageSource
import app.digest.Md5Signer
import n7.ImageLoadAdapter
import n7.ImageLoader
import n7.WashApi
import java.io.File

class ImagePreviewFragment : BaseFragmentV2 {

    companion object {
        const val KEY_PATH = "path"
        const val KEY_PATH_SMALL = "path_small"

        fun createWithPath(path: String): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PATH, path)
                }
            }
        }


        /**
         * Use this when a smaller image URL exists; it is shown in the thumbnail view while the
         * full image loads.
         */
        fun createWithSmallPath(path: String, pathSmall: String): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PATH, path)
                    putString(KEY_PATH_SMALL, pathSmall)
                }
            }
        }
    }

    private val mVB by viewBinding(FragmentImagePreviewV2Binding::bind, R.id.container)


    var path: String = ""
    var pathSmall: String = ""
    /**
     * The file actually shown: the path itself for local images, or the cache file a download is
     * written to. Only dispatchImageLoad sets it.
     */
    var cachedPath: String = ""
        private set
    /**
     * Download task for remote images, kept so onDetach can pause it; it stays null for local
     * paths.
     */
    private var loader: WashApi? = null

    constructor() : super(R.layout.fragment_image_preview_v2)

    override fun initViews(savedInstanceState: Bundle?) {
        mVB.largeImageView.setOnClickListener(::onPreviewClick)
        mVB.largeImageView.setOnLongClickListener(::onPreviewLongClick)
        initImageLoader()
        dispatchImageLoad()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        arguments?.apply {
            // Missing keys become empty strings, so a fragment without arguments keeps both paths
            // empty.
            path = getString(KEY_PATH).orEmpty()
            pathSmall = getString(KEY_PATH_SMALL).orEmpty()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Pauses an unfinished download when the fragment leaves its host; does nothing if no
        // remote load was started.
        loader?.pause()
    }

    private fun dispatchImageLoad() {
        // Any path starting with "http://" or "https://" counts as remote. Anything else is read as a local file, and
        // cachedPath is that same path.
        val isWeb = path.startsWith("http://") || path.startsWith("https://")
        if (!isWeb) {
            showImage(File(path))
            cachedPath = path
            return
        }

        // Downloads go into images/ under the external cache directory, with the file name made by
        // signing the URL.
        val baseDir = "${requireContext().externalCacheDir}/images/"
        val fileName = Md5Signer.sign(path, "example")
        val last = try {
            path.substring(path.lastIndexOf(".") + 1, path.length)
        } catch (e: Exception) {
            ""
        }
        val fileType = last
        this.cachedPath = baseDir + fileName + "." + fileType
        // When a thumbnail URL is given, the thumbnail is shown while the full image downloads.
        loadSmallThumbnail {
            // The loader writes to cachedPath, the callbacks drive the progress bar, and
            // onComplete shows the written file.
            this.loader = ImageLoader.getInstance().create(path).setPath(this.cachedPath).setListener(object : ImageLoadAdapter() {
                override fun onProgress(task: WashApi?, progress: Int, total: Int) {
                    try {
                        mVB.progressBar.hide()
                    } catch (e: Exception) {
                    }
                }

                override fun onComplete(task: WashApi?) {
                    showImage(File(this@ImagePreviewFragment.cachedPath))
                    mVB.progressBar.hide()
                }

                override fun onStart(task: WashApi?) {
                    super.onStart(task)
                    mVB.progressBar.show()
                }

                override fun onSizeChanged(task: WashApi?, width: Int, height: Int) {
                }

                override fun onError(task: WashApi?, e: Throwable?) {
                    mVB.progressBar.hide()
                }

                override fun onCancel(task: WashApi?) {
                    mVB.progressBar.hide()
                }

                override fun onTileLoaded(task: WashApi?, width: Int, height: Int) {
                }
            })
            // Nothing downloads until start is called, which happens after the listener is set.
            this.loader?.start()
        }
    }


    private fun initImageLoader() {
        ImageLoader.setup(activity)
    }

    private fun onPreviewClick(view: View) {
        // The click is forwarded only while the activity exists and is not destroyed; the cast
        // expects the host to be ImagePreviewActivity.
        if (activity != null && !requireActivity().isDestroyed) {
            (activity as ImagePreviewActivity).onImageClick()
        }
    }

    private fun onPreviewLongClick(view: View): Boolean {
        return consumeLongClick()
    }

    /**
     * Returning true marks the long click as handled.
     */
    private fun consumeLongClick(): Boolean {
        arrayListOf<String>()
        return true
    }

    /**
     * The thumbnail view is shown even without pathSmall, and then runs right away without waiting
     * for the thumbnail to load.
     */
    private fun loadSmallThumbnail(then: () -> Unit) {
        val smallPhotoView = mVB.thumbnailPhotoView
        smallPhotoView.show()
        if (!TextUtils.isEmpty(pathSmall)) {
            smallPhotoView.loadUrl(pathSmall)
        }
        then()
    }

    private fun showImage(file: File) {
        val filePath = file.name
        // Only a file name ending in lower-case .gif goes to normalPhotoView; every other file
        // goes to largeImageView.
        if (filePath.endsWith(".gif")) {
            mVB.normalPhotoView.show()
            mVB.normalPhotoView.loadFile(file)
        } else {
            mVB.largeImageView.show()
            try {
                // 宽高比在4倍以内直接显示位图，否则交给分块解码并淡出缩略图
                val opts = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                val bitmap = BitmapFactory.decodeFile(file.toString())
                val imageHeight = bitmap.height
                val imageWidth = bitmap.width
                // Example: 1000x3000 passes both checks, so the decoded bitmap is set; 1000x5000
                // fails, since 5000 is not below 4000.
                if (imageHeight < imageWidth * 4 && imageWidth < imageHeight * 4) {
                    mVB.largeImageView.setImage(bitmap)
                } else {
                    mVB.largeImageView.setImage(FileImageSource(file))
                    AnimationHelper.animateOut(mVB.thumbnailPhotoView, 1000L, {
                        mVB.rootLayout.removeView(mVB.thumbnailPhotoView)
                    })
                }
            } catch (e: OutOfMemoryError) {
                // If decoding runs out of memory or throws, including when decodeFile returns
                // null, the file goes to FileImageSource instead.
                mVB.largeImageView.setImage(FileImageSource(file))
            } catch (e: Exception) {
                mVB.largeImageView.setImage(FileImageSource(file))
            }
        }

    }

}
