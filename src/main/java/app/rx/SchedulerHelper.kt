/*
 * Applies the usual threading to an observable: subscribing and unsubscribing on the io scheduler,
 * with results delivered on the Android main thread. schedulersTransformer wraps this for compose.
 */
package app.rx

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object SchedulerHelper {
    @JvmStatic
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> schedulersTransformer(): Observable.Transformer<T, T> {
        return Observable.Transformer { source ->
            applySchedulers(source)
        }
    }
}
