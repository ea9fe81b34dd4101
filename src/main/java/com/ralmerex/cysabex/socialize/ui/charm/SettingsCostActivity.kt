/*
 * Screen for viewing and setting the chat, voice-call and video-call prices. onCreate shows a
 * progress indicator and asks the view model for the current configs after a short delay; the
 * priceConfigs observer writes each price into its label. Tapping a row opens
 * SetPriceDialogFragment for that business type. The dialog's choice goes through priceListener to
 * purchasePrice, and the payStatus observer then confirms it. selectedPrice carries the chosen
 * model from the listener to onPriceSaved, so it must be set before the save result arrives.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.ralmerex.cysabex.socialize.databinding.ActivitySetttingsCostBinding
import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.BusinessTypeEnum
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.toggleVisibility
import com.cysabex.socialize.commmon.util.ToastUtils

/**
 * 设置价格
 */
class SettingsCostActivity : BackTypeActivity() {

    private val viewModel: UserViewModel by viewModels()
    private val binding by viewBindings<ActivitySetttingsCostBinding>()

    private val priceMap = HashMap<Int, PriceConfigModel>()
    private var selectedPrice: PriceConfigModel? = null

    /**
     * A null model is ignored, with no progress shown and no request made. Otherwise selectedPrice
     * is stored before the request is sent, so onPriceSaved can read its payPrice.
     */
    private val priceListener = object : PriceSelectListener {
        override fun onPriceSelected(model: PriceConfigModel?, bizType: Int) {
            model?.apply {
                showWithStatus()
                selectedPrice = this
                viewModel.purchasePrice(id, bizType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
        showWithStatus()
        // Falls back to the main looper if this thread has none. The fetch starts 500 ms after the
        // progress indicator appears, and onPriceListLoaded dismisses it.
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            viewModel.fetchPriceConfigs()
        }, 500L)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
    }

    override fun bindViewModel() {
        viewModel.priceConfigs.observe(this) { onPriceListLoaded(it) }
        viewModel.payStatus.observe(this) { onPriceSaved(it) }
    }

    /**
     * Each model is stored in priceMap by its bizType, and its payPrice is written into the
     * matching label. An empty list writes no labels, so they keep their previous text.
     */
    private fun onPriceListLoaded(models: ArrayList<PriceConfigModel>) {
        dismissSVProgressHUD()
        binding.settingsLayout.toggleVisibility { models.size == 0 }
        if (models.size > 0) {
            for (model in models) {
                priceMap[model.bizType] = model
                updatePriceText(model.bizType, model.payPrice)
            }
        }
    }

    /**
     * A positive payStatus counts as success. That value is also passed as the business type, so a
     * label changes only when it equals one of the three enum codes. The price shown comes from
     * selectedPrice, or an empty string if none is set.
     */
    private fun onPriceSaved(totalPrice: Int) {
        dismissSVProgressHUD()
        if (totalPrice > 0) {
            ToastUtils.show(this, "价格设置成功")
            updatePriceText(totalPrice, selectedPrice?.payPrice ?: "")
        }
    }

    /**
     * Types that match none of the three codes change nothing. For example, a price of "30" is
     * shown as "30 金币".
     */
    private fun updatePriceText(type: Int, price: String) {
        when (type) {
            BusinessTypeEnum.CHAT.type -> {
                binding.messageText.text = StringBuilder(price).append(" 金币")
            }
            BusinessTypeEnum.RTC_AUDIO.type -> {
                binding.audioText.text = StringBuilder(price).append(" 金币")
            }
            BusinessTypeEnum.RTC_VIDEO.type -> {
                binding.videoText.text = StringBuilder(price).append(" 金币")
            }
        }
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.msgSettings.onClick { SetPriceDialogFragment.show(this, BusinessTypeEnum.CHAT.type, priceListener) }
        binding.audioSettings.onClick { SetPriceDialogFragment.show(this, BusinessTypeEnum.RTC_AUDIO.type, priceListener) }
        binding.videoSettings.onClick { SetPriceDialogFragment.show(this, BusinessTypeEnum.RTC_VIDEO.type, priceListener) }
    }

    companion object Launcher {

        /**
         * Starts the screen with a plain Intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingsCostActivity::class.java)
            context.startActivity(intent)
        }

    }

}
