/*
 * Shows the result of a red envelope in a bottom dialog: the coins the current user got, and the
 * list of everyone who claimed a share. The envelope id comes in through the arguments. Once the
 * view exists, onViewCreated sets up the list and calls fetchRedPackageDetail, which loads the
 * record and passes it to bindModel. If the request fails or returns no data, the dialog is
 * dismissed instead. bindModel fills the texts, marks the biggest share when the envelope is used
 * up, and hands the records to the adapter.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom.redenvelope

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmerex.cysabex.socialize.databinding.DialogRedenvelopeDoneBinding
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.RedPackageEndModel
import com.drakeet.multitype.MultiTypeAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils

class RPDoneDialogFragment() : BaseBottomDarkFragment() {

    // The id is kept in the arguments, so a dialog that the system re-creates (after a rotation,
    // say) has it.
    constructor(redId: String) : this() {
        arguments = Bundle().apply { putString("redId", redId) }
    }

    private lateinit var binding: DialogRedenvelopeDoneBinding
    /**
     * Only RecordsModel items are registered (in onViewCreated), and each is drawn by
     * RPDoneBinder.
     */
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogRedenvelopeDoneBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val svga = binding.recyclerView
        adapter.register(RedPackageEndModel.RecordsModel::class.java, RPDoneBinder())
        val layoutManager = LinearLayoutManager(svga.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        svga.layoutManager = layoutManager
        svga.adapter = adapter

        binding.topClose.onClick {
            dismiss()
        }

        fetchRedPackageDetail()

    }

    fun fetchRedPackageDetail() {
        // The request runs on the schedulers from applySchedulers and is tied to the base class's
        // disposable; the progress view is hidden only on success, because the error path just
        // dismisses.
        ApiClient.service().getRedPackageEnd(getRedId())
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                binding.run {
                    progress.gone()
                    // A response without data closes the dialog rather than showing an empty
                    // result.
                    it.data?.apply {
                        bindModel(this)
                    } ?: dismiss()
                }
            }) {
                dismiss()
                ToastUtils.show(requireContext(), it.message)
            }
    }

    private fun bindModel(model: RedPackageEndModel) {
        // An empty price or a price of 0 means no share was won; any other value is shown as the
        // coin amount.
        if (TextUtils.isEmpty(model.price) || model.price.toInt() == 0) {
            binding.glodOpenDes.text = "很遗憾，手慢了"
            binding.glodSimpleDes.text = "下次抢红包记得加油哦～"
        } else {
            binding.glodOpenDes.text = "${model.price}金币"
            binding.glodSimpleDes.text = "已存入金币余额，可以去搭讪聊天啦～"
        }

        // userCount and allGlold stay 0 when records is null or empty; for example, shares of 5,
        // 12 and 3 give userCount 3 and allGlold 20.
        var userCount = 0
        val list = model.records

        var allGlold = 0

        if (!list.isNullOrEmpty()) {
            userCount = model.records.size
        }

        list?.forEach {
            allGlold += it.price
        }

        // Once every share has been taken, mark the largest one
        if (list != null && model.nums.toInt() == model.records.size) {
            // Inside run, userId is the largest record's id, and the first record with that id
            // gets isGood. With nums "3" and shares of 5, 12 and 3, the 12 is marked; with only
            // two shares taken, none is.
            list.maxBy {
                it.price
            }?.run {
                list.firstOrNull { model ->
                    model.userId == userId
                }?.isGood = true
            }
        }

        binding.glodDes.text = "已领取 $userCount/${model.nums}个,共 $allGlold/${model.totalPrice} 金币"
        // A null records list clears the adapter with an empty list.
        adapter.refreshItems(model.records ?: ArrayList())
    }

    fun getRedId(): String {
        // Needs the arguments set by the one-argument constructor; requireArguments throws when
        // there are none.
        return requireArguments().getString("redId")!!
    }

    companion object {
        fun show3(context: FragmentActivity, redId: String) {
            RPDoneDialogFragment(redId).show(context.supportFragmentManager, "RPDoneDialogFragment")
        }
    }

}
