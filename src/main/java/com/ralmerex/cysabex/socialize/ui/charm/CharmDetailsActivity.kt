/*
 * Shows a fixed, non-interactive page listing six activities that raise the charm level, each as
 * an icon, title and description row. The rows come from an in-memory list of
 * CharmUpgradationModel rendered by a MultiTypeAdapter through CharmUpgradationDataBinder.
 * onCreate sets the lazily inflated layout as content before initMethod runs. A back image
 * finishes the screen.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityCharmBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems

class CharmDetailsActivity : BackTypeActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so later binding
     * reads reuse the same views.
     */
    private val binding: ActivityCharmBinding by lazy {
        ActivityCharmBinding.inflate(layoutInflater)
    }
    val adapter = MultiTypeAdapter()
    /**
     * List order is display order; edits here change the page directly, since no data is loaded.
     */
    val upgradationList = arrayListOf(
        CharmUpgradationModel(R.mipmap.ic_charm_des_msg, "私信聊天", "主动回复聊天消息越多，魅力等级升级越快"),
        CharmUpgradationModel(R.mipmap.ic_charm_des_gift, "收礼物", "收礼物越多，魅力等级升级越快"),
        CharmUpgradationModel(R.mipmap.ic_charm_des_audio, "语音通话", "语音通话时间越长，魅力等级升级越快"),
        CharmUpgradationModel(R.mipmap.ic_charm_des_video, "视频通话", "视频通话时间越长，魅力等级升级越快"),
        CharmUpgradationModel(R.mipmap.ic_charm_des_speed_audio, "语音速配", "语音速配时间越长，魅力等级升级越快"),
        CharmUpgradationModel(R.mipmap.ic_charm_des_speedvides, "视频速配", "视频速配时间越长，魅力等级升级越快"),
    )

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        val recyclerView = binding.recyclerView
        recyclerView.linearLayout(this, 1)
        // The binder must be registered before items are bound, because MultiTypeAdapter cannot
        // render an item class it has no registered binder for.
        adapter.register(CharmUpgradationModel::class.java, CharmUpgradationDataBinder())
        recyclerView.adapter = adapter
        adapter.refreshItems(upgradationList)

        binding.backButImage.onClick { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before initMethod so the views it touches are already attached.
        setContentView(binding.root)
        initMethod()
    }

    companion object {
        fun launch(context: Context) {
            // Started with no flags, so it stacks on the caller's task and back returns there.
            context.startActivity(Intent(context, CharmDetailsActivity::class.java))
        }
    }
}
