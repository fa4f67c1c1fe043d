/*
 * Robolectric tests of WebViewController over a real WebView and MultiplyStateView, checked
 * through the WebView shadow. They cover what each kind of content loads, the JavaScript bridge,
 * going back, and the file chooser's path from onShowFileChooser through onActivityResult to the
 * page's callback.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.sys.washmashine.ui.view.universal.MultiplyStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view host: a page or HTML loaded, the JS bridge, going back, the file chooser's result. */
@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, views and
     * controller.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val webView = WebView(activity)
    private val stateView = MultiplyStateView(activity)
    private val controller = WebViewController(activity, webView, stateView)

    @Test
    fun loadsPagesAndHtmlAndShowsEmptyForNothing() {
        // A URL goes to loadUrl and other text goes to loadDataWithBaseURL as markup, while an
        // empty string shows the empty state instead.
        controller.loadContent("https://washer.example/help.html")
        assertEquals("https://washer.example/help.html", shadowOf(webView).lastLoadedUrl)
        controller.loadContent("<p>hi</p>")
        assertEquals("<p>hi</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        controller.loadContent("")
        assertTrue(stateView.viewState.isEmpty)
    }

    @Test
    fun bridgeAndGoingBack() {
        val bridge = Any()
        controller.addJsBridge(bridge, "app")
        assertSame(bridge, shadowOf(webView).getJavascriptInterface("app"))
        // goBack reports false while the view cannot go back, then true with exactly one goBack
        // call once it can.
        assertFalse(controller.goBack())
        shadowOf(webView).setCanGoBack(true)
        assertTrue(controller.goBack())
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    /**
     * Minimal chooser parameters whose intent is ACTION_GET_CONTENT, the action the started
     * request is expected to carry.
     */
    private val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun fileChooserResultReachesThePage() {
        val results = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { results.add(it) }
        // The controller must have installed a chrome client on the view for this call to reach
        // it.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, params)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val picked = Uri.parse("content://media/1")
        controller.onActivityResult(request.requestCode, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, results.single()!!.single())
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, params)
        // The second chooser reuses the first request code, and a cancel with no intent hands the
        // page null.
        controller.onActivityResult(request.requestCode, Activity.RESULT_CANCELED, null)
        assertNull("cancelled", results.last())
    }
}
