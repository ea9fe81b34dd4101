package ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils

/**
 * Toasts and the small view helpers the screens share: hide a view, read an input field, follow
 * its text.
 */
object ErrorLogger {
    @JvmStatic
    fun showToast(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun toast(msg: String?) = ToastUtils.showShort(msg)

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun getInputText(editText: EditText): String = editText.text.toString().trim()

    /** Calls [afterChanged] with the field's new text after each change. */
    @JvmStatic
    fun addTextChangedListener(editText: EditText, afterChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                afterChanged(s?.toString() ?: "")
            }
        })
    }
}
