/*
 * Screen that plays an SVGA animation. It can be opened only as the root of a fresh task, and back
 * navigation is turned off.
 */
package com.ralmerex.cysabex.socialize.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.databinding.ActivityTestMainBinding
import com.cysabex.socialize.commmon.base.BackTypeActivity

class TestActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java).apply {
                // Clearing the task while starting a new one leaves this screen as the only
                // activity in its task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    val binding: ActivityTestMainBinding by lazy {
        // The lazy binding is inflated the first time it is accessed, which happens in
        // setContentView.
        ActivityTestMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backTypeToDisable()
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        // Runs when the view is initialised and starts playing the animation.
        binding.svgaImageView.startAnimation()
    }
}
