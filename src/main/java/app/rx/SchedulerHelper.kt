package app.rx

import xh.c_2

object SchedulerHelper {
    @JvmStatic
    fun <T> applySchedulers(observable: c_2<T>): c_2<T> {
        return observable.t(ei.a_2.c())
                .B(ei.a_2.c())
                .i(zh.a_2.a())
    }

    /**
     * Same chain as applySchedulers, packaged for reuse on any stream.
     */
    @JvmStatic
    fun <T> schedulersTransformer(): c_2.c_3<T, T> {
        return c_2.c_3 { source ->
            applySchedulers(source)
        }
    }
}
