package ext

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils

/** Shows [msg] in a short toast. */
fun showToast(msg: String?) = ToastUtils.showShort(msg)

/** The field's text as a string. */
fun EditText.textString(): String = text.toString()

/** Shows the view. */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/** Hides the view, keeping its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.toVisible() {
    visibility = View.VISIBLE
}

/** Shows this text in a short toast. */
fun String.toast() = ToastUtils.showShort(this)

/** Calls [afterChanged] with the field's text after each change. */
fun EditText.addTextWatcher(afterChanged: (String) -> Unit) = ErrorLogger.addTextChangedListener(this, afterChanged)

/** Whether the field holds no text. */
fun EditText.isTextEmpty(): Boolean = text.isNullOrEmpty()
/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Shows this text in a short toast. */
@JvmName("showToastOf")
fun String.showToast() = ToastUtils.showShort(this)
