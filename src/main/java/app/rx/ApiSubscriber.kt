/*
 * Base subscriber for API calls that turns every failure into an error code and message for
 * subclasses and manages a loading indicator. With showLoading true, a loading dialog is shown in
 * onStart and dismissed in onCompleted or onError. With showLoading false, failures other than
 * ApiException switch the container fragment to an error layout instead. Subclasses implement
 * next, whose exceptions are caught and printed, and error, which receives each failure. The
 * activity is held weakly, so once it is gone the dialog and layout steps are skipped.
 */
package app.rx

import androidx.fragment.app.FragmentActivity
import com.sys.washmashine.R
import com.sys.washmashine.constant.ServerErrorCode
import com.sys.washmashine.mvp.fragment.base.MVPLoadingFragment
import com.sys.washmashine.network.retrofit.api.ApiException
import com.sys.washmashine.utils.DialogManager
import com.sys.washmashine.utils.NetworkUtil
import logging.Logger
import rx.Subscriber
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class ApiSubscriber<T> : Subscriber<T> {

    private var mShowLoadingLayout: Boolean = false
    private var mShowLoading: Boolean = false
    private var mActivityRef: WeakReference<FragmentActivity>? = null

    constructor(activity: FragmentActivity) {
        mActivityRef = WeakReference(activity)
        mShowLoading = false
        mShowLoadingLayout = false
    }

    /**
     * mShowLoadingLayout is always the opposite of showLoading here, while the one-argument
     * constructor leaves both false.
     */
    constructor(activity: FragmentActivity, showLoading: Boolean) {
        mActivityRef = WeakReference(activity)
        mShowLoading = showLoading
        mShowLoadingLayout = !showLoading
    }

    /**
     * Dismisses the dialog only when this subscriber was built to show it.
     */
    override fun onCompleted() {
        if (!isUnsubscribed) {
            unsubscribe()
        }
        if (mShowLoading) {
            DialogManager.getInstance().dismissLoadingDialog()
        }
    }

    override fun onError(e: Throwable) {
        var errorCode: Int
        var errorMsg: String


        // For an ApiException, the message is looked up from the code rather than taken from the
        // exception; only the code and the exception's data reach error.
        if (e is ApiException) {
            val apiException = e as ApiException
            errorCode = apiException.errCode
            errorMsg = ServerErrorCode.messageOf(errorCode)
            error(errorCode, errorMsg, apiException.data)
            Logger.log(apiException.toString())
        } else {

            // This check comes before the exception type, so with no network every non-API
            // failure, even a timeout, is reported as NO_NETWORK.
            if (!NetworkUtil.isNetworkAvailable()) {
                errorCode = ServerErrorCode.NO_NETWORK.code!!
                errorMsg = ServerErrorCode.NO_NETWORK.chineseMessage
                error(errorCode, errorMsg, null)
            } else if (e is SocketTimeoutException) {
                errorCode = ServerErrorCode.SOCKET_TIMEOUT_EXCEPTION.code!!
                errorMsg = ServerErrorCode.SOCKET_TIMEOUT_EXCEPTION.chineseMessage
                error(errorCode, errorMsg, null)
            } else if (e is ConnectException) {
                errorCode = ServerErrorCode.CONNECT_EXCEPTION.code!!
                errorMsg = ServerErrorCode.CONNECT_EXCEPTION.chineseMessage
                error(errorCode, errorMsg, null)
            } else if (e is UnknownHostException) {
                errorCode = ServerErrorCode.UNKNOWN_HOST_EXCEPTION.code!!
                errorMsg = ServerErrorCode.UNKNOWN_HOST_EXCEPTION.chineseMessage
                error(errorCode, errorMsg, null)
            } else {
                errorCode = ServerErrorCode.SERVER_EXCEPTION.code!!
                errorMsg = ServerErrorCode.SERVER_EXCEPTION.chineseMessage
                error(errorCode, errorMsg, null)
            }
            // error layout type for the loading fragment: 3 when online, 5 when offline
            val errorCode2 = if (NetworkUtil.isNetworkAvailable()) {
                3
            } else {
                5
            }
            // This runs only for non-API failures and only when the subscriber was built with
            // showLoading false. The fragment in R.id.container must be an MVPLoadingFragment, and
            // the layout change is posted with runOnUiThread.
            if (mShowLoadingLayout && mActivityRef?.get() != null) {
                val activity = mActivityRef!!.get()
                val fragment = activity!!.supportFragmentManager.findFragmentById(R.id.container)
                if (fragment != null && fragment is MVPLoadingFragment<*, *>) {
                    activity.runOnUiThread { (fragment as MVPLoadingFragment<*, *>).showErrorLayout(errorCode2, false) }
                }
            }
        }
        // The dialog is dismissed on both the API and non-API paths.
        if (mShowLoading) {
            DialogManager.getInstance().dismissLoadingDialog()
        }
    }

    override fun onNext(o: T) {
        // An Exception thrown by next is printed and swallowed, so it never reaches onError; an
        // Error is not caught.
        try {
            next(o)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown through the activity's fragment manager, and only while the activity
        // is still reachable.
        if (mShowLoading && mActivityRef!!.get() != null) {
            DialogManager.getInstance().showLoadingDialog(mActivityRef!!.get()!!.supportFragmentManager)
        }
    }

    abstract fun next(t: T)

    /**
     * errorCode comes from ServerErrorCode, and data is the ApiException's payload, or null for
     * network and other failures.
     */
    abstract fun error(errorCode: Int, errorMsg: String, data: Any?)
}
