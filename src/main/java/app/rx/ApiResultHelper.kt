/*
 * Unwraps ServerResult responses into plain Rx streams. transformResult subscribes on the io
 * scheduler, switches to the main thread and flatMaps each result through handleServerResult. A
 * success code becomes a one-value observable of rsObj. Any other code becomes an ApiException
 * error carrying the code, rsObj and the server message or a fallback text. A login-expired code
 * also calls AppState.onLoginExpired and, outside the login page, shows a tip and asks the host
 * activity to handle it.
 */
package app.rx

import androidx.fragment.app.FragmentActivity
import com.landaria.echatsdk.core.utils.StringUtils
import com.sys.AppState
import com.sys.washmashine.bean.common.ServerResult
import com.sys.washmashine.constant.ServerErrorCode
import com.sys.washmashine.mvp.activity.base.HostActivity
import com.sys.washmashine.network.retrofit.api.ApiException
import com.sys.washmashine.utils.LogUtil2
import com.sys.washmashine.utils.TipUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscriber

object ApiResultHelper {

    @JvmStatic
    fun <T> emitValue(t: T, subscriber: Subscriber<in T>) {
        try {
            subscriber.onNext(t)
            subscriber.onCompleted()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

    @JvmStatic
    fun <T> resultTransformer(activity: FragmentActivity?): Observable.Transformer<ServerResult<T>, T> {
        // Wraps transformResult so that it can be used with Observable.compose.
        return Observable.Transformer { observable -> transformResult(activity, observable) }
    }

    @JvmStatic
    fun <T> transformResult(activity: FragmentActivity?, observable: Observable<ServerResult<T>>): Observable<T> {
        // The result is handled on the main thread: the login-expired tip and page need it.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { result -> handleServerResult(activity, result) }
    }

    /**
     * Returns null when the login has expired and the page shown is not the login page (101).
     * In that case only the tip and the activity's handler react.
     */
    @JvmStatic
    fun <T> handleServerResult(activity: FragmentActivity?, result: ServerResult<T>): Observable<T>? {
        LogUtil2.log("接收信息", result.toString())
        // success is compared with ServerErrorCode codes, so it holds a status code, not a flag.
        val resultCode = result.success

        var observable: Observable<T>? = null
        if (resultCode == ServerErrorCode.SUCCESS.code) {
            observable = toObservable(result.rsObj)
        } else if (resultCode == ServerErrorCode.LOGIN_EXPIRED.code) {
            // 登录过期
            AppState.onLoginExpired()
            // On the login page (EXTRA_ID equal to PAGE_LOGIN, read as 0 when absent), an expired
            // login is reported as an ordinary ApiException so that the page's own subscriber
            // receives it.
            if (activity is HostActivity && activity.intent.getIntExtra(HostActivity.EXTRA_ID, 0) == HostActivity.PAGE_LOGIN) {
                // An empty server message falls back to the text registered for the code, here and
                // in the general error branch.
                val errorMsg = if (StringUtils.isEmpty(result.msg)) ServerErrorCode.messageOf(resultCode) else result.msg
                observable = Observable.error(ApiException(resultCode, result.rsObj, errorMsg))
            } else {
                TipUtil.showTip(ServerErrorCode.LOGIN_EXPIRED.chineseMessage)
                if (activity is HostActivity) {
                    activity.handleLoginExpired()
                }
            }
        } else {
            // 服务器返回错误信息
            val errorMsg = if (StringUtils.isEmpty(result.msg)) ServerErrorCode.messageOf(resultCode) else result.msg
            observable = Observable.error(ApiException(resultCode, result.rsObj, errorMsg))
        }
        return observable
    }

    fun <T> toObservable(t: T): Observable<T> {
        // The value is emitted on each subscription, not at creation, and a null rsObj is emitted
        // as null.
        return Observable.create { subscriber -> emitValue(t, subscriber) }
    }
}
