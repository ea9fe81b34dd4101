/*
 * Activity base whose back key does one of three things, chosen at run time: it is swallowed, it
 * finishes the activity, or it opens the home screen. The mode starts as FINISH. The class also
 * owns one lazily created SVProgressHUD, which both showWithStatus overloads share and
 * dismissSVProgressHUD hides.
 */
package com.cysabex.socialize.commmon.base

import android.content.Intent
import android.view.KeyEvent
import com.cysabex.socialize.commmon.widget.svprogresshud.SVProgressHUD

open abstract class BackTypeActivity : BaseActivity() {

    private lateinit var backEnum: BackEnum
    private var svprogressHUD: SVProgressHUD? = null

    init {
        backEnum = BackEnum.FINISH
    }

    fun backTypeToDisable() {
        backEnum = BackEnum.DISABLE
    }

    fun backTypeToFinish() {
        backEnum = BackEnum.FINISH
    }

    fun backTypeToReturnHome() {
        backEnum = BackEnum.RETURNHOME
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when(backEnum) {
                // Returning true without acting is what disables the back key.
                BackEnum.DISABLE -> return true
                BackEnum.FINISH -> finish()
                BackEnum.RETURNHOME -> {
                    val intent = Intent(Intent.ACTION_MAIN)
                    // The launcher comes to the front, and this activity is left running behind it
                    // rather than finished.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addCategory(Intent.CATEGORY_HOME)
                    startActivity(intent)
                }
            }
            // Every mode consumes the back event, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun isShowing() : Boolean {
        return svprogressHUD?.isShowing() ?: false
    }

    fun showWithStatus(msg : String = "请求中..") {
        if (null == svprogressHUD){
            svprogressHUD = SVProgressHUD(this)
        }
        if (svprogressHUD?.isShowing() == true) return
        svprogressHUD?.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Clear)
    }

    fun showWithStatus() {
        if (null == svprogressHUD){
            svprogressHUD = SVProgressHUD(this)
        }
        if (svprogressHUD?.isShowing() == true) return
        svprogressHUD?.showWithMaskType(SVProgressHUD.SVProgressHUDMaskType.Clear)
    }

    fun dismissSVProgressHUD() {
        svprogressHUD?.dismiss()
    }
}
