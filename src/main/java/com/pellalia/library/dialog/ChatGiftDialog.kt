/*
 * A bottom popup that shows gifts in a grid, lets the user pick one, shows the current balance and
 * passes the chosen gift to callBack when the give button is pressed. giftInfos has to be assigned
 * before the popup is created, because onCreate uses it to fill the adapter. The selection lives
 * in GiftAdapter: onItemClick writes it and onGiveClick reads it.
 */
package com.pellalia.library.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pellalia.library.R
import com.pellalia.library.databinding.DialogChatGiftBinding
import com.pellalia.library.model.GiftInfo
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.SpaceItemDecoration
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class ChatGiftDialog(context: Context) : BottomPopupView(context) {

    private lateinit var giftAdapter: GiftAdapter
    private lateinit var binding: DialogChatGiftBinding
    /**
     * onCreate reads this list once. If it is empty, the give button only dismisses the popup.
     */
    var giftInfos: List<GiftInfo>? = null
    var callBack: ((GiftInfo) -> Unit)? = null

    /**
     * Only moves the highlight. Nothing reaches callBack until the give button is pressed.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        giftAdapter.setSelectedPosition(i)
    }

    private fun onRechargeClick(view: View) {
        RouteNavigator.instance.openRecharge()
    }

    /**
     * For a non-empty list, the adapter's selected gift goes to callBack. That is position 0
     * unless the user tapped another cell. The popup is dismissed in every case, including an
     * empty list.
     */
    private fun onGiveClick(view: View) {
        if (null != giftInfos && giftInfos!!.isNotEmpty()) {
            callBack?.invoke(giftAdapter.getSelectedItem())
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogChatGiftBinding.bind(popupImplView)
        giftAdapter = GiftAdapter().also {
            it.setOnItemClickListener { adapter, view, i ->
                onItemClick(adapter, view, i)
            }
        }
        binding.listGift.also {
            // Four cells per row, so eight gifts take two rows.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = giftAdapter
            it.addItemDecoration(SpaceItemDecoration(0, 0, true))
            giftAdapter.setList(giftInfos!!)
        }

        // The balance arrives off the main thread, so the label is updated on the UI thread
        HttpUtils.getBalance {
            ThreadUtils.runOnUiThread {
                setGold(it!!)
            }
        }
        binding.btnRecharge.setOnClickListener { view ->
            onRechargeClick(view)
        }
        binding.btnGive.setOnClickListener { view ->
            onGiveClick(view)
        }
    }

    fun setGold(gold: Int) {
        binding.tvGold.text = gold.toString()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_gift
    }
}
