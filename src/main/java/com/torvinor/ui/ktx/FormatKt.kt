/*
 * Keeps one shared Gson for JSON and formats times and decimals as text; decimals go through
 * BigDecimal.valueOf with HALF_UP, so 2.345 at scale 2 gives "2.35" with no exponent notation.
 */
package com.torvinor.ui.ktx

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 格式化与Json相关函数

private val gson = Gson()

fun getGson(): Gson = gson

/**
 * Renamed for the JVM because the extension below also compiles to a static toJson(Object), and
 * the two signatures would clash.
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = gson.toJson(any)

fun Any.toJson(): String = gson.toJson(this)

/**
 * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
 */
fun Long.formatTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
  SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * 保留 scale 位小数（四舍五入）
 */
fun formatDecimal(value: Double, scale: Int): String =
  BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

fun Double.formatMoney(scale: Int): String = formatDecimal(this, scale)
