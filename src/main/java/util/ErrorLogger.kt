package util

import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils

/**
 * Tells the user of an error or a result, in a short toast; reads an input field's text.
 */
object ErrorLogger {
    @JvmStatic
    fun i(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun report(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun show(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun showToast(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun getInputText(editText: EditText): String = editText.text.toString().trim()
}
