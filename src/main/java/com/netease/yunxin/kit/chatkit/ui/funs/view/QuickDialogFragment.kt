/*
 * Shows a bottom dialog that lists quick replies fetched from the server. start creates the
 * dialog, attaches the caller's listener and shows it. Inside, a QuickBinder forwards a tapped
 * reply to that listener and then closes the dialog. A failed load, or one that returns no
 * replies, also closes the dialog.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogFragmentQuickBinding
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.publicapi.QuickReplyModel
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.cysabex.socialize.commmon.util.DensityUtils

class QuickDialogFragment : BaseBottomDarkFragment() {
    companion object {
        fun start(
            context: FragmentActivity,
            listener: QuickBinder.QuickSendMessageListener,
        ) {
            // The listener is held only in a field and not in the arguments, so a fragment the
            // system re-creates has no listener, and taps there only dismiss.
            QuickDialogFragment()
                .setQuickSendMessageListener(listener)
                .show(context.supportFragmentManager, "")
        }

    }

    private lateinit var binding: DialogFragmentQuickBinding
    private var quickSendMessageListener: QuickBinder.QuickSendMessageListener? = null
    /**
     * Created once per fragment instance and reused by each view that onViewCreated sets up.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentQuickBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogRootLayout.onClick {
            dismiss()
        }

        // A new binder is made each time the view is created and wraps the stored listener.
        val quickBinder = QuickBinder()
        quickBinder.setQuickSendMessageListener(object :
            QuickBinder.QuickSendMessageListener {
            override fun onSendMessage(item: QuickReplyModel) {
                quickSendMessageListener?.onSendMessage(item)
                // The reply is handed to the caller before the dialog closes.
                dismiss()
            }

        })
        // QuickReplyModel must be registered before any items reach the adapter, or it has no
        // binder for them.
        adapter.register(QuickReplyModel::class.java, quickBinder)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).color(
                    0
                ).size(DensityUtils.dp2px(10)).build()
            )
            adapter = this@QuickDialogFragment.adapter
        }

        ApiManager.service.getQuickReplies()
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // The progress view is hidden on both the success path and the failure path.
                binding.progress.gone()
                val it = it.data
                // Null or empty data closes the dialog without a message.
                if (it != null && it.size > 0) {
                    adapter.refreshItems(it)
                } else {
                    dismiss()
                }


            }, {
                binding.progress.gone()
                ToastUtils.show(context, it.message ?: "网络异常")
                // A failure shows a toast with the error text or a fallback message, and then
                // closes the dialog.
                dismiss()
            })
    }

    /**
     * Returns this so that start can chain show after setting the listener.
     */
    fun setQuickSendMessageListener(listener: QuickBinder.QuickSendMessageListener)
            : QuickDialogFragment {
        this.quickSendMessageListener = listener
        return this
    }

}
