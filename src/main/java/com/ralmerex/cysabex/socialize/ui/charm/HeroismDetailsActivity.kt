/*
 * Shows a fixed, non-interactive list of six entries, each a HeroismUpgradationModel pairing an
 * icon resource with a title and a description. The constructor builds the list. initView then
 * sets up the status bar, a vertical RecyclerView whose MultiTypeAdapter renders each model
 * through HeroismUpgradationBinder, and a back button that finishes the screen. onCreate sets the
 * lazily inflated binding as the content view before calling initMethod.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityHeroismBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems

class HeroismDetailsActivity : BackTypeActivity() {

    companion object {
        /**
         * Adds no extras to the intent, because everything the screen shows is built in.
         */
        fun start(context: Context) {
            val intent = Intent(context, HeroismDetailsActivity::class.java)

            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so inflation waits until layoutInflater is usable and happens only once; onCreate and
     * initView then work on the same view tree.
     */
    private val binding by lazy {
        ActivityHeroismBinding.inflate(layoutInflater)
    }

    private val adapter = MultiTypeAdapter()

    private val upgradations = ArrayList<HeroismUpgradationModel>()

    /**
     * Runs at construction, before onCreate, so the list is complete when initView hands it to the
     * adapter; the order of the add calls is the display order.
     */
    init {
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_msg,
                "私信聊天",
                "主动找他人聊天，可提升豪气等级"
            )
        )
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_gift,
                "赠送礼物",
                "赠送他人礼物，可提升豪气等级"
            )
        )
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_audio,
                "语音通话",
                "语音通话时间越长，豪气等级升级越快"
            )
        )
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_video,
                "视频通话",
                "视频通话时间越长，豪气等级升级越快"
            )
        )
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_speed_audio,
                "语音速配",
                "语音速配时间越长，豪气等级升级越快"
            )
        )
        upgradations.add(
            HeroismUpgradationModel(
                R.mipmap.ic_heroism_des_speedvides,
                "视频速配",
                "视频速配时间越长，豪气等级升级越快"
            )
        )
    }


    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()

        binding.recyclerView.linearLayout(this, RecyclerView.VERTICAL)

        // Registering before items are set lets the adapter map each HeroismUpgradationModel to
        // the row view it renders.
        adapter.register(HeroismUpgradationModel::class.java, HeroismUpgradationBinder())

        binding.recyclerView.adapter = adapter

        adapter.refreshItems(upgradations)

        binding.backButImage.onClick {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initMethod()
    }
}
