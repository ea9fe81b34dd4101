/*
 * Base for the app's activities: it pins the base context's font scale, runs the subclass's
 * initView then initData inside onCreate, and offers status bar and loading dialog helpers. The
 * loading dialog is one lazily created instance per activity, reused by later showLoading calls
 * and closed by hideLoading.
 */
package com.pellalia.library.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pellalia.library.dialog.LoadingDialog
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyDefaultFontScale(newBase))
    }

    /**
     * A new context is built from a configuration whose fontScale is 1.0, so text sized in sp
     * ignores the user's system font size setting.
     */
    private fun applyDefaultFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initData(savedInstanceState)
        BarUtils.setNavBarColor(this, Color.WHITE)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)

    // 通过 ImmersionBar 设置状态栏
    fun setDarkStatusBar(dark: Boolean) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(dark)
            init()
        }
    }

    /**
     * transparent only chooses the library: ImmersionBar through setDarkStatusBar, or BarUtils,
     * which receives the flag negated.
     */
    open fun setStatusBarMode(dark: Boolean, transparent: Boolean = false) {
        if (transparent) {
            setDarkStatusBar(dark)
        } else {
            BarUtils.setStatusBarLightMode(this, !dark)
        }
    }


    open fun showLoading(hint: String = "加载中") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                hintStr = hint
            }
        } else {
            loadingDialog?.showHint(hint)
        }
        // While the dialog is already showing, a repeat call only changes its hint text; no second
        // popup is built.
        loadingDialog!!.apply {
            if (!isShow()) {
                XPopup.Builder(this@BaseActivity).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(false)
                    .asCustom(loadingDialog).show()
            }
        }
    }

    /**
     * Does nothing before the first showLoading or when the dialog is already dismissed.
     */
    open fun hideLoading() {
        loadingDialog?.run {
            if (!isDismiss()) {
                dismiss()
            }
        }
    }

}
