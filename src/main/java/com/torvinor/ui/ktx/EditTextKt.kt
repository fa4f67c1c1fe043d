/*
 * Adds EditText behaviour through extension functions: a clear button that follows the text, an
 * IME action callback, keyboard height from layout passes, password visibility, a length limit,
 * and showing or hiding the soft keyboard. Several helpers build on each other. addClearView
 * clears through clearText, the password toggles and addLengthLimit end with moveCursorToEnd, and
 * addEditorActionListener calls hideKeyboard. The TextWatcher and global layout listeners are
 * added, not replaced, so calling those functions twice on one field stacks their callbacks.
 */
package com.torvinor.ui.ktx

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * @Description: 输入框监听清除按钮显示
 * @Params:
 * [clearView] 清除按钮View
 * [keyWordListener] 输入框文字改变时的回调
 */
fun EditText.addClearView(
  clearView: View? = null,
  keyWordListener: ((keyWord: String) -> Unit)? = null
) {
  // Sets the starting state, so a field that already holds text shows the button before any edit.
  updateClearView(clearView)
  addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val keyWord = s.toString()
      keyWordListener?.invoke(keyWord)
      // Runs on every change, including the setText inside clearText, so a click on the button
      // also hides it again.
      updateClearView(clearView)
    }
  })

  // Captured by the click lambda and shared by all clicks on this clearView for as long as the
  // listener exists.
  var isSingleClick = false
  clearView?.setOnClickListener {
    // 防止 600ms 内重复点击
    MainScope().launch {
      // Each click starts its own coroutine on the main thread, and a click within 600 ms of a
      // clearing click finds the flag set and does nothing.
      if (isSingleClick) return@launch
      clearText()
      isSingleClick = true
      delay(600)
      isSingleClick = false
    }
  }
}

/**
 * 刷新清除按钮显示
 */
private fun EditText.updateClearView(clearView: View?) =
  if (this.text.toString().trim().isNotBlank()) clearView?.show() else clearView?.hide()

fun EditText.addEditorActionListener(targetActionId: Int, callBack: (text: String) -> Unit) {
  // Single-line mode makes the IME offer the action key instead of inserting a newline.
  this.setSingleLine()
  this.imeOptions = targetActionId
  this.setOnEditorActionListener { v, actionId, event ->
    if (actionId == targetActionId) {
      callBack(this@addEditorActionListener.textString())
      this.hideKeyboard()
    }
    // Returns true for every action, including ones that do not match targetActionId, so all
    // editor actions are consumed here.
    true
  }
}

/**
 * 监听键盘高度变化
 * @param activity 监听键盘的activity
 * @param fn 监听回调,键盘开启时键盘高度,键盘隐藏时键盘高度为0
 */
fun EditText.addKeyboardHeightListener(activity: Activity, fn: (Int) -> Unit) =
  viewTreeObserver.addOnGlobalLayoutListener {
    // Runs on every global layout pass of this view's tree, so fn can be called many times with
    // the same height.
    val windowVisibleDisplayFrame = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
    val content = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
    // The content's bottom in the decor view, which a pan for the keyboard does not move.
    val frame = Rect(0, 0, content.width, content.height)
    (activity.window.decorView as ViewGroup).offsetDescendantRectToMyCoords(content, frame)
    val height = frame.bottom
    // Keyboard height is the content bottom minus the bottom of the visible frame. For example, a
    // content bottom of 2000 and a visible bottom of 1200 give 800. With the keyboard hidden the
    // two match and this gives 0.
    fn(height - windowVisibleDisplayFrame.bottom)
  }

/**
 * 设置密码可见
 */
fun EditText.setPasswordVisible(isShowPwd: Boolean) =
  if (isShowPwd) showPassword() else hidePassword()

/**
 * 在EditText为空时请求焦点，并弹出提示
 */
fun EditText.requestFocusIfEmpty(): Boolean {
  // Blank means empty or only whitespace, and the field's hint is what the toast shows.
  if (textString().isBlank()) {
    requestFocus()
    this.context.showToast(hint)
    // True tells the caller the field was blank and focus has moved to it.
    return true
  }
  return false
}

/**
 * 清除所有Text
 */
fun clearTexts(vararg texts: TextView) = texts.forEach { it.text = "" }

/**
 * 隐藏键盘
 */
fun EditText.hideKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Focus is cleared and the keyboard hidden only when the input method is active for this view,
  // otherwise nothing changes.
  val isOpen = imm.isActive(this)
  if (isOpen) {
    this.clearFocus()
    imm.hideSoftInputFromWindow(this.windowToken, 0)
  }
}

/**
 * 隐藏密码
 */
fun EditText.hidePassword() {
  inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
  // Puts the cursor after the last character once the input type has changed.
  moveCursorToEnd()
}

/**
 * 判断EditText是否为空
 */
fun EditText.isTextEmpty() = TextUtils.isEmpty(this.text.toString().trim())

/**
 * 显示键盘
 */
fun EditText.showKeyboard() {
  val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  this.requestFocus()
  imm.showSoftInput(this, 0)
}

/**
 * 显示密码
 */
fun EditText.showPassword() {
  inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
  moveCursorToEnd()
}

/**
 * 为 EditText 设置长度限制
 * 超出部分会被截取
 */
fun EditText.addLengthLimit(
  limitLength: Int = -1,
  textCallback: ((text: String) -> Unit)? = null,
  overTextCallback: (() -> Unit)? = null
) =
  this.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val input = s.toString()
      // The default of -1 turns the limit off. With a limit of 5 and input "abcdefg",
      // overTextCallback fires and the text becomes "abcde". That setText runs this watcher again
      // with 5 characters, which now goes to textCallback.
      if (limitLength != -1 && input.length > limitLength) {
        overTextCallback?.invoke()
        val newData = input.substring(0, limitLength)
        this@addLengthLimit.setText(newData)
        this@addLengthLimit.moveCursorToEnd()
      } else {
        textCallback?.invoke(input)
      }
    }
  })

/**
 * 清空 EditText 内容
 */
fun EditText.clearText() {
  setText("")
}

/**
 * 将光标移动到末尾
 */
fun EditText.moveCursorToEnd() {
  // The index equals the text length, which puts the cursor after the last character, or at 0 when
  // the field is empty.
  setSelection(this.text.length)
}
