/*
 * Top-level Kotlin extension helpers that share no state with each other. They find a process name
 * from its pid, format a Calendar as hours and minutes or zero its seconds and milliseconds, and
 * set up a ToolBarPro with a white background, a centered black title, a back arrow and a hidden
 * divider. Other helpers apply precomputed text, restyle tab titles so the selected tab stands
 * out, and look strings up in the app context's string cache.
 */
package com.torvinor.base.ktx

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SlidingTabLayout
import com.torvinor.base.BaseAppData
import com.torvinor.base.R
import com.torvinor.ui.ktx.hide
import com.torvinor.ui.widget.ToolBarPro
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 获取进程 ，需要 pid
 */
fun Context.findProcessName(pid: Int): String? {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses can be null, so the safe call skips the loop; the first process with a
    // matching pid wins, and null is returned when none matches.
    val runningAppProcesses = am.runningAppProcesses
    runningAppProcesses?.forEach {
        if (it.pid == pid) {
            return it.processName
        }
    }
    return null
}

fun Calendar.formatHourMinute(): String {
    val hour = get(Calendar.HOUR_OF_DAY)
    val minute = get(Calendar.MINUTE)
    // Hours use the 24-hour field and both parts are zero-padded, so 9:05 gives "09:05" and 14:30
    // gives "14:30".
    val hourStr = if (hour < 10) "0$hour" else "$hour"
    val minuteStr = if (minute < 10) "0$minute" else "$minute"
    return "$hourStr:$minuteStr"
}

fun ToolBarPro.init(
    title: String = "",
    showStatusView: Boolean = true,
    click: ((View) -> Unit)? = null
): ToolBarPro {
    setShowStatusView(showStatusView)
    setBackgroundColor(Color.WHITE)
    return centerTitle {
        setTextColor(Color.BLACK)
        text = title
        gravity = Gravity.CENTER
        textSize = 18f
    }.navigationIcon {
        setImageResource(R.drawable.base_ic_black_back_arrow)
        // Each toolbar set up here gets its own flag. After a tap it is set, then cleared 600 ms
        // later, so taps in that window return early; MainScope runs on the main dispatcher, so
        // the flag is only touched there.
        var isSingleClick= false
        setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                if (click != null) {
                    click(this@navigationIcon)
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }

        }
    }.divider {
        hide()
    }
}
fun ToolBarPro.initWithBack(
    activity:Activity,
    title: String = "",
    showStatusView: Boolean = true,
    click: ((View) -> Unit)? = null
): ToolBarPro {
    setShowStatusView(showStatusView)
    setBackgroundColor(Color.WHITE)
    return centerTitle {
        setTextColor(Color.BLACK)
        text = title
        gravity = Gravity.CENTER
        textSize = 18f
    }.navigationIcon {
        setImageResource(R.drawable.base_ic_black_back_arrow)
        var isSingleClick= false
        setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                if (click != null) {
                    click(this@navigationIcon)
                }else{
                    // With no click callback the arrow falls back to the activity's back handling;
                    // a given callback replaces it completely.
                    activity.onBackPressed()
                }
                isSingleClick = true
                delay(600)
                isSingleClick=false
            }
        }
    }.divider {
        hide()
    }
}
/**
 * 设置预先计算好的文字
 */
fun AppCompatTextView.setPrecomputedText(charSequence: CharSequence) {
    // Metrics params are read from this view so the precomputed layout matches its current text
    // settings; setTextFuture applies the result once it completes.
    val textFuture = PrecomputedTextCompat.getTextFuture(
        charSequence,
        TextViewCompat.getTextMetricsParams(this),
        null
    )
    setTextFuture(textFuture)
}

/**
 *  CommonTabLayout  设置标题样式
 */
fun CommonTabLayout.updateCommonTabStyles(selectPosition: Int) {
    currentTab = selectPosition
    for (index in 0 until tabCount) {
        // Every title is reset to the normal style first, then the selected one is enlarged and
        // bolded; a null title view returns at once and leaves the later tabs unstyled.
        val view = getTitleView(index) ?: return
        view.textSize = 16f
        view.setTextColor(Color.parseColor("#333333"))
        view.typeface = Typeface.DEFAULT
    }
    val view = getTitleView(selectPosition) ?: return
    view.textSize = 17f
    view.setTextColor(Color.parseColor("#191919"))
    view.typeface = Typeface.DEFAULT_BOLD
}

//SlidingTabLayout   设置标题样式
fun SlidingTabLayout.updateSlidingTabStyles(selectPosition: Int) {
    try {
        for (index in 0 until tabCount) {
            val view = getTitleView(index) ?: return
            view.textSize = 17f
            view.setTextColor(Color.parseColor("#333333"))
            view.typeface = Typeface.DEFAULT
        }
        val view = getTitleView(selectPosition) ?: return
        view.textSize = 19f
        view.setTextColor(Color.parseColor("#191919"))
        view.typeface = Typeface.DEFAULT_BOLD
    } catch (e: Exception) {
    }

}
fun  Calendar.clearSecondsAndMillis():Calendar{
    set(Calendar.SECOND,0)
    set(Calendar.MILLISECOND,0)
    // The same Calendar is mutated and returned so calls can be chained.
    return this
}
/**
 * 通过应用上下文的字符串缓存查找此字符串
 */
fun String.getCachedString(): String {
    // The receiver string itself is the key passed to the cache.
    return BaseAppData.getContext().getStringCache().getString(this)
}
