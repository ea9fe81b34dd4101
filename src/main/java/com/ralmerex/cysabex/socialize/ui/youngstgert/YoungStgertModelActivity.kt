/*
 * Shows whether youth mode is on and offers one button to switch it. start passes the current
 * state as an extra, getIntentValue reads it, and initView then chooses the texts, title bar
 * visibility and back behaviour from it. The next button opens YoungStgertPassWordActivity with
 * the same flag.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityYoungstgertModeBinding
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible

class YoungStgertModelActivity : BackTypeActivity() {

    companion object {

        fun start(context: Context,youthMode:Boolean){
            val intent =Intent(context, YoungStgertModelActivity::class.java).apply {
                putExtra("youthMode", youthMode)
                if (youthMode) {
                    // With the mode on, this screen starts as a new task and clears the existing
                    // one, so it is left alone on the stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
            context.startActivity(intent)

        }
    }

    private val binding: ActivityYoungstgertModeBinding by lazy { ActivityYoungstgertModeBinding.inflate(layoutInflater) }

    private var youthMode: Boolean = false


    override fun getIntentValue() {
        youthMode = intent.getBooleanExtra("youthMode", false)

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
        if (youthMode) {
            // With the mode on, back is disabled and the title bar with its back button is hidden,
            // so the next button is the only way on.
            backTypeToDisable()
            binding.titleBarGroup.gone()
            binding.modeSwitch.setText("青少年模式-已开启")
            binding.nextBut.setText("关闭青少年模式")
        } else {
            backTypeToFinish()
            binding.titleBarGroup.visible()
            binding.modeSwitch.setText("青少年模式-未开启")
            binding.nextBut.setText("开启青少年模式")
        }
    }

    override fun onCreate(saveState: Bundle?) {
        super.onCreate(saveState)
        setContentView(binding.root)
        backTypeToDisable()
        initMethod()
    }

    override fun setListener() {

        binding.backBut.onClick {
            finish()
        }

        binding.nextBut.onClick {
            YoungStgertPassWordActivity.start(this,youthMode)
            // When switching the mode on, this screen closes; when switching it off, it stays
            // below the password screen.
            if (!youthMode) {
                finish()
            }
        }
    }


}
