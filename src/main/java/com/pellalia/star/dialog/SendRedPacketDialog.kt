/*
 * A centred popup that collects a coin amount, a recipient count and a greeting, then hands all
 * three to callBack. The greeting is fetched asynchronously in onCreate and written on the UI
 * thread. The count starts at 8 and can be replaced through a nested PeopleChooseDialog, whose
 * result updates both peopleNumber and its label. onSendClick validates the amount first and reads
 * whatever greeting text is showing at that moment.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pellalia.library.util.HttpUtils
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogSendRedPacketBinding
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import ext.ErrorLogger
import com.lxj.xpopup.XPopup

/**
 * 发红包
 */
class SendRedPacketDialog(context: Context) : CenterPopupView(context) {

    var callBack: ((String, Int, String) -> Unit)? = null

    /**
     * The default recipient count, shown until the user picks another. It is passed unchanged as
     * callBack's second argument.
     */
    private var peopleNumber = 8

    override fun getImplLayoutId() = R.layout.dialog_send_red_packet

    /**
     * 85% of XPopupUtils.getAppWidth(context), truncated; for example, 1080 gives 918.
     */
    override fun getMaxWidth() =
        ((XPopupUtils.getAppWidth(context) * 0.85F).toInt())

    override fun onCreate() {
        super.onCreate()

        DialogSendRedPacketBinding.bind(popupImplView).run {
            //问候语
            getGreetMessage(tvGreetMessage)

            //人数
            tvPeopleNumber.text = peopleNumber.toString()
            //选择人数
            tvPeople.setOnClickListener {
                onPeopleClick(this, it)
            }
            //发送
            btnSend.setOnClickListener {
                onSendClick(this, it)
            }
            //关闭
            btnClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    /**
     * 加载问候语
     */
    fun getGreetMessage(view: TextView) {
        // Requests a random phrase with argument 30 and posts the result through
        // ThreadUtils.runOnUiThread, because the view must only be touched on the UI thread.
        HttpUtils.getPhraseRandom(30) {
            ThreadUtils.runOnUiThread {
                view.text = it
            }
        }
    }

    /**
     * 选择人数
     */
    private fun onPeopleClick(binding: DialogSendRedPacketBinding, view: View) {

        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(PeopleChooseDialog(context)
                .also {
                    // The inner it is the count chosen in PeopleChooseDialog. It updates both the
                    // field that is sent and the label that is shown.
                    it.callBack = {
                        peopleNumber = it
                        //人数
                        binding.tvPeopleNumber.text = peopleNumber.toString()
                    }
                })
            .show()
    }

    /**
     * 发送
     */
    private fun onSendClick(binding: DialogSendRedPacketBinding, view: View) {
        val price = ErrorLogger.getInputText(binding.editNumber)
        // The greeting is whatever text the view shows when Send is tapped, which may be the
        // layout's text if the phrase request has not returned yet.
        val message = binding.tvGreetMessage.text.toString()

        if (StringUtils.isEmpty(price)) {
            ErrorLogger.toast("金币数不能为空!")
            return
        }
        // Input that is not numeric becomes 0 and fails the inclusive range check. For example,
        // "5" and "abc" are rejected, while "10" and "1000" pass.
        if ((price.toIntOrNull() ?: 0) !in 10..1000) {
            ErrorLogger.toast("金币数必须在10~1000之间!")
            return
        }

        // price is passed on as the input string, not as the parsed Int.
        callBack?.invoke(
            price,
            peopleNumber,
            message
        )

        // The dialog is dismissed only after a valid send; both validation failures return early
        // and leave it open.
        dismiss()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
