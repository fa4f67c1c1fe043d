/*
 * Shares one lazily created Gson instance and serializes any object to JSON.
 */
@file:JvmName("GsonKtKt")

package com.sys.washmashine.core.ktx

import com.google.gson.Gson

private val gsonLazy: Lazy<Gson> = lazy { Gson() }

val gson: Gson
    get() = gsonLazy.value

fun Any.toJson(): String = gson.toJson(this)
