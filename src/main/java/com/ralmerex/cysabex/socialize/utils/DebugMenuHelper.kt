package com.ralmerex.cysabex.socialize.utils

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.cysabex.socialize.commmon.publicapi.EnvironmentEnum
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils

/**
 * The hidden debug menu: picks the server environment (stored as CZYURLTYPE, the saved URL
 * cleared) or saves a typed API URL (CZYURL, which wins over the environment). The API client
 * reads them when it is built, so a switch takes effect at the next start.
 */
class DebugMenuHelper private constructor() {

    fun show(activity: Activity) {
        val urlInput = EditText(activity)
        urlInput.setText(SpUtils.getString("CZYURL"))
        val environments = EnvironmentEnum.values()
        AlertDialog.Builder(activity)
            .setTitle("调试菜单（当前：${SpUtils.getInt("CZYURLTYPE")}）")
            .setItems(environments.map { it.envName + "  " + it.api }.toTypedArray()) { _, which ->
                SpUtils.putInt("CZYURLTYPE", environments[which].type)
                SpUtils.remove("CZYURL")
                ToastUtils.show(activity, "已切换到 ${environments[which].envName}，重启后生效")
            }
            .setView(urlInput)
            .setPositiveButton("保存地址") { _, _ ->
                SpUtils.putString("CZYURL", urlInput.text.toString().trim())
                ToastUtils.show(activity, "地址已保存，重启后生效")
            }
            .setNegativeButton("取消", null)
            .show()
    }

    companion object {
        val instance = DebugMenuHelper()
    }
}
