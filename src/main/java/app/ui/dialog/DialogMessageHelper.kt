/*
 * Sets a MaterialDialog's message on the given TextView, optionally parsing it as HTML. A
 * line-spacing multiplier set beforehand is kept; otherwise setMessage applies the theme's
 * md_line_spacing_body value, which defaults to 1.1.
 */
package app.ui.dialog

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

internal class DialogMessageHelper(internal val dialog: MaterialDialog, internal val messageView: TextView) {

  internal var useHtml: Boolean = false
  private var lineSpacingSet: Boolean = false

  internal fun setLineSpacingMultiplier(multiplier: Float): DialogMessageHelper {
    this.lineSpacingSet = true
    messageView.setLineSpacing(0f, multiplier)
    return this
  }

  internal fun setMessage(
    @StringRes messageRes: Int?,
    message: CharSequence?
  ) {
    if (!lineSpacingSet) {
      setLineSpacingMultiplier(MDUtil.resolveFloat(dialog.windowContext, R.attr.md_line_spacing_body, 1.1f))
    }
    // A non-null message wins over messageRes. The string resource is resolved only when message
    // is null, and useHtml applies either way.
    messageView.text = formatMessage(message, useHtml)
      ?: MDUtil.resolveString(dialog, messageRes, null, useHtml)
  }

  private fun formatMessage(
    message: CharSequence?,
    html: Boolean
  ): CharSequence? {
    if (message == null) return null
    return if (html) Html.fromHtml(message.toString()) else message
  }
}
