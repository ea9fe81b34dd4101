package feedback

import com.blankj.utilcode.util.ToastUtils

/**
 * Tells the user of an error or a result, in a short toast.
 */
object ErrorLogger {
    @JvmStatic
    fun log(msg: String?) = ToastUtils.showShort(msg)
}
