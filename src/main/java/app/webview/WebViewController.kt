/*
 * Wraps a WebView for a FragmentActivity. Construction configures settings and the two clients.
 * The controller then loads either URLs or raw HTML, forwards page and title events to optional
 * listeners, and simulates load progress with a timer between page start and page finish. The
 * loading flag and progress timer are shared between the Timer thread and page callbacks, guarded
 * by synchronizing on the controller. The web file chooser is bridged to an ACTION_GET_CONTENT
 * activity. onShowFileChooser stores filePathCallback, and the hosting activity must forward
 * onActivityResult so the chosen Uri is delivered back.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.torvinor.ui.ktx.hideView
import com.torvinor.ui.ktx.showView
import com.torvinor.ui.ktx.toJson
import com.sys.washmashine.core.ktx.activeNetworkInfo
import com.sys.washmashine.ui.view.universal.MultiplyStateView
import java.util.Timer
import java.util.TimerTask
import logging.WxLogger
import debuglog.Logger

class WebViewController(
    private val activity: FragmentActivity,
    private val webView: WebView,
    private val stateView: MultiplyStateView,
    private val progressBar: ProgressBar? = null,
    private val zoomEnabled: Boolean = false
) {
    /**
     * Holds the latest zoom factor reported by onScaleChanged.
     */
    private var scale = 0f
    private var progressTimer: Timer? = null
    private var loading = false
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    var pageListener: PageListener? = null
    var titleListener: TitleListener? = null
    private var tag = WebViewController::class.java.simpleName
    private var content = ""
    /**
     * The same code is used to start the chooser and to recognise its result in onActivityResult.
     */
    private val requestCode = 10000
    private var pendingUrl: String = ""

    val currentUrl: String?
        get() = webView.url

    /**
     * This runs after the property initializers above it, so tag and the other fields are already
     * set when the clients are installed.
     */
    init {
        this.init()
    }

    /**
     * Runs on the Timer thread every 100 ms, starting 1 s after the schedule call. Each tick adds
     * a random 0 to under 25 to progress until progress exceeds 900, then the timer is cancelled.
     * For example, 890 can become 905 on one tick, and the next tick stops the timer.
     */
    inner class ProgressTimerTask : TimerTask() {
        override fun run() {
            synchronized(this@WebViewController) {
            if (!loading) return
            progressBar?.run {
                if (progress > 900) {
                    progressTimer?.cancel()
                } else {
                    progress = (progress + Math.random() * 25).toInt()
                }
            }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridge(jsBridge: Any, name: String) {
        webView.addJavascriptInterface(jsBridge, name)
    }

    /**
     * Without a callback the script is run through loadUrl and its result is discarded. With a
     * callback, evaluateJavascript passes the script's result string to it.
     */
    fun evaluateJs(jsStr: String, callback: ((value: String) -> Unit)? = null) {
        val escapedResponse = "javascript:$jsStr"
        if (callback == null) {
            webView.loadUrl(escapedResponse)
        } else {
            webView.evaluateJavascript(escapedResponse) {
                callback(it)
            }
        }
    }

    /**
     * Empty input shows the empty state and leaves the previous content untouched. The prefix
     * check is case-sensitive, so only lowercase http: or https: are loaded as URLs, with an empty
     * header map. Anything else is rendered as UTF-8 HTML with a null base URL.
     */
    fun loadContent(str: String) {
        if (TextUtils.isEmpty(str)) {
            stateView.viewState = MultiplyStateView.State.empty()
            return
        }
        content = str
        if (str.startsWith("http:") || str.startsWith("https:")) {
            val headerMap = HashMap<String, String>()
            webView.loadUrl(str, headerMap)
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        // i is the request code and i2 the result code. -1 is the value of Activity.RESULT_OK. Any
        // other result sends null, which the WebView treats as a cancelled selection.
        if (i == requestCode) {
            if (i2 != -1) {
                deliverFileChooserResult(null)
            } else {
                deliverFileChooserResult(intent?.data)
            }
        }
    }

    private fun deliverFileChooserResult(uri: Uri?) {
        WxLogger.log(this, "uri = $uri", tag)
        if (uri != null) {
            this.filePathCallback?.onReceiveValue(arrayOf(uri))
        } else {
            this.filePathCallback?.onReceiveValue(null)
        }
    }

    /**
     * The FileChooserParams are only logged: the intent always asks for any openable content type,
     * whatever types the page accepts.
     */
    fun openImageChooser(params: WebChromeClient.FileChooserParams?) {
        Log.d(tag, "openImageChooserActivity: ${toJson(params)}")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        activity.startActivityForResult(intent, this.requestCode)
    }

    private fun startProgress() {
        // onPageStarted can fire several times, for example on redirects, so this guard keeps a
        // second timer from being created.
        if (loading) {
            // 已经显示进度条
            return
        }
        loading = true
        progressBar?.progress = 0
        progressBar?.visibility = View.VISIBLE
        progressTimer = Timer()
        progressTimer?.schedule(ProgressTimerTask(), 1000, 100)
    }

    fun goBack(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    fun destroy() {
        webView.settings.javaScriptEnabled = false
        webView.stopLoading()
        onDestroy()
    }

    /**
     * The timer is cancelled before the lock is taken, then progress is forced to 1000. The bar is
     * hidden 300 ms later on the Looper of the thread that calls this method.
     */
    fun finishProgress() {
        progressTimer?.cancel()
        synchronized(this) {
        loading = false
        progressBar?.run {
            progress = 1000
            Handler().postDelayed({ hideView(progressBar) }, 300)
        }
        }
    }

    fun init() {
        configureWebView()
        setupOptional() //也可以单独由外部类去直接调用
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = zoomEnabled
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true
        // 设置缓存
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        val networkInfo = activeNetworkInfo(activity)
        if (networkInfo != null && networkInfo.isAvailable) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ONLY
        }
        //如果不设置WebViewClient，请求会跳转系统浏览器
        // 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
        // 则需要返回true, 如果返回false则交给WebView自己处理。
        webView.requestFocus()
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = object : WebViewClient() {
            // When loading ends, the progress bar is completed, the listener is notified and the
            // WebView is made visible.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(tag, "onPageFinished: url = $url")
                finishProgress()
                pageListener?.onPageFinished(view, url)
                webView.showView()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(tag, "onPageStarted: url = $url")
                startProgress()
                pageListener?.onPageStarted(view, url, favicon)
            }

            override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
                scale = newScale
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.d(tag, "shouldOverrideUrlLoading V2: url = ${request?.url}")
                // The default request-based implementation forwards to the String overload below,
                // so the PageListener is still consulted.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
                Log.d(tag, "shouldOverrideUrlLoading V1: url = $str")
                // If a listener is set, its answer decides. With no listener, the WebView's
                // default behaviour applies.
                return pageListener?.shouldOverrideUrlLoading(webView, str)
                    ?: super.shouldOverrideUrlLoading(webView, str)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Logger.debug("onReceivedSslError")
                handler.cancel()
            }

        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                titleListener?.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView that the app will answer through the stored
                // callback once onActivityResult arrives.
                this@WebViewController.filePathCallback = filePathCallback
                this@WebViewController.openImageChooser(fileChooserParams)
                return true
            }

            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                Log.d(tag, "$message -- From line $lineNumber of $sourceID")
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
    }

    /**
     * 可以单独由外部类去直接调用
     */
    fun setupOptional() {}

    /**
     * Empty hook called at the end of destroy, after JavaScript is disabled and loading is
     * stopped.
     */
    fun onDestroy() {}

    interface TitleListener {
        fun onReceivedTitle(webView: WebView, str: String)
    }

    /**
     * Every method has a default, so implementers override only what they need.
     * shouldOverrideUrlLoading returns false by default, which leaves the load to the WebView.
     */
    interface PageListener {
        fun onPageFinished(view: WebView?, url: String?) {}
        fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
        fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            return false
        }
    }
}
