/*
 * One shared object whose StringCache hands back the first stored instance for equal strings;
 * getContext returns the object itself.
 */
package com.torvinor.base

/**
 * 应用级共享数据：字符串缓存。
 */
object BaseAppData {

    private val stringCache = StringCache()

    fun getContext(): BaseAppData = this

    fun getStringCache(): StringCache = stringCache

    /**
     * 相同内容的字符串共用一个实例
     */
    class StringCache {
        private val cache = HashMap<String, String>()

        @Synchronized
        fun getString(key: String): String = cache.getOrPut(key) { key }
    }
}
