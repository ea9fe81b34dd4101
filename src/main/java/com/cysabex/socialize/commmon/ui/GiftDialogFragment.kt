/*
 * Bottom sheet that loads the gift list from the server and pages it in a ViewPager. Each page is
 * a four-column RecyclerView with its own MultiTypeAdapter. Selection is kept in the isChecked
 * flag of the GiftModel objects: check sets the flag and refreshes every page, and the send button
 * reads back the first checked gift and hands it to listener before dismissing. Views exist only
 * after onCreateView, so binding is used from onViewCreated onward.
 */
package com.cysabex.socialize.commmon.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.MultiTypeAdapter
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.databinding.DialogFragmentGiftBinding
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.ApiManager
import com.cysabex.socialize.commmon.publicapi.GiftModel
import com.cysabex.socialize.commmon.ui.gift.ItemGiftBinder
import com.cysabex.socialize.commmon.ui.listener.OnGiftSelectListener
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider

/**
 * The gift sheet: the server's gifts, eight a page; the chosen one goes to the listener, which
 * gives it. The recharge entry opens the app's quick-recharge sheet.
 */
class GiftDialogFragment() : BaseBottomDarkFragment() {

    /**
     * Secondary constructor used by show; the system re-creates the fragment through the empty
     * one, which leaves listener null.
     */
    constructor(listener: OnGiftSelectListener) : this() {
        this.listener = listener
    }

    // Not kept by a dialog that the system re-creates (after a rotation, say): there a chosen gift
    // only closes it.
    var listener: OnGiftSelectListener? = null

    companion object {
        fun show(context: FragmentActivity, listener: OnGiftSelectListener) {
            GiftDialogFragment(listener).show(context.supportFragmentManager, "gift")
        }
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentGiftBinding
    /**
     * One adapter per page, kept so that check can refresh every page, not just the visible one.
     */
    private val adapters = ArrayList<MultiTypeAdapter>()
    /**
     * Kept so that the selection state can be read across all pages when sending.
     */
    private var gifts: List<GiftModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the balance once, when the view is created; it is not refreshed while the sheet
        // stays open.
        binding.rechargeBalanceText.text = "余额：${UserProvider.getBalance()}"
        setListener()
        // On failure a toast shows the error message, or the fallback text when the message is
        // null, and the pager stays empty.
        ApiManager.service.giftList()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({ showGifts(it) }, { ToastUtils.show(context, it.message ?: "网络异常") })
    }

    /**
     * Splits the list into pages of eight. For example, 19 gifts give pages of 8, 8 and 3, and
     * each page shows as two rows in the four-column grid.
     */
    private fun showGifts(list: List<GiftModel>) {
        gifts = list
        val pageAdapter = ViewsPageAdapter()
        list.chunked(8).forEach { page ->
            val adapter = MultiTypeAdapter()
            adapter.register(GiftModel::class.java, ItemGiftBinder { check(it) })
            adapters.add(adapter)
            pageAdapter.views.add(RecyclerView(requireContext()).apply {
                layoutManager = GridLayoutManager(context, 4)
                setAdapter(adapter)
            })
            // One empty title per page keeps titles the same length as views.
            pageAdapter.titles.add("")
            adapter.refreshItems(page)
        }
        binding.viewPager.adapter = pageAdapter
        // One dot is created per page, and the listener below moves the highlighted dot as pages
        // change.
        binding.indicator.createDots(pageAdapter.count)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = binding.indicator.selectDot(position)
        })
    }

    /**
     * Compares by identity, so exactly this object is checked and all others, on every page, are
     * cleared.
     */
    private fun check(gift: GiftModel) {
        gifts.forEach { it.isChecked = it === gift }
        // Every page is refreshed because the previously checked gift may sit on a page other than
        // the one tapped.
        adapters.forEach { it.notifyDataSetChanged() }
    }

    /**
     * Called from onViewCreated, after binding exists.
     */
    override fun setListener() {
        binding.nextButton.onClick {
            // Takes the first gift with isChecked set; check ensures at most one is set.
            val gift = gifts.firstOrNull { it.isChecked }
            if (gift == null) {
                ToastUtils.show(context, "请选择礼物")
            } else {
                // With no listener, as in a re-created dialog, the gift is not sent and the sheet
                // only closes.
                listener?.onGiftModel(gift)
                dismiss()
            }
        }
        binding.rechargeBalanceBtn.onClick {
            // Opens the activity by its class-name string within this app's package.
            startActivity(Intent().setClassName(requireContext(), "com.ralmerex.cysabex.socialize.ui.wallet.PayTipActivity"))
            dismiss()
        }
    }
}
