/*
 * Loads the prices for one business type through UserViewModel and lists them in a
 * MultiTypeAdapter whose rows come from SetPriceBinder. The fetch starts only after the observer
 * is in place. Its result hides the progress bar and fills the list. Tapping a row whose allow
 * flag is false shows a toast with its minLevel and keeps the sheet open. Tapping an allowed row
 * hands the model and bizType to the listener, then closes the sheet.
 */
package com.ralmerex.cysabex.socialize.ui.charm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.enums.BusinessTypeEnum
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.linearLayout
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentSetPriceBinding
import com.ralmerex.cysabex.socialize.network.model.PriceConfigModel
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel

/** The prices of one kind (bizType) to choose from; one above my charm level is refused here. */
class SetPriceDialogFragment() : BaseBottomDarkFragment() {

    /**
     * The no-argument constructor is what the system uses when it re-creates the fragment. This
     * one builds new dialogs, and it is the one show calls.
     */
    constructor(bizType: Int, listener: PriceSelectListener) : this() {
        arguments = Bundle().apply { putInt("bizType", bizType) }
        this.listener = listener
    }

    // The type is kept in the arguments, so a dialog that the system re-creates (after a rotation,
    // say) has it. The listener is not kept: there a picked price only closes the dialog.
    val bizType get() = requireArguments().getInt("bizType")
    var listener: PriceSelectListener? = null

    companion object {
        fun show(context: FragmentActivity, bizType: Int, listener: PriceSelectListener) {
            SetPriceDialogFragment(bizType, listener).show(context.supportFragmentManager, "price")
        }
    }

    private lateinit var binding: DialogFragmentSetPriceBinding
    private val viewModel: UserViewModel by viewModels()
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentSetPriceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // first throws when bizType matches no BusinessTypeEnum entry. requireArguments throws
        // when the fragment has no arguments.
        binding.title.text = BusinessTypeEnum.values().first { it.type == bizType }.title
        binding.closeBut.onClick { dismiss() }
        adapter.register(PriceConfigModel::class.java, SetPriceBinder().also {
            it.setOnPriceClickListener(object : SetPriceBinder.OnPriceClickListener {
                override fun onPriceSelected(model: PriceConfigModel, position: Int) {
                    if (!model.allow) {
                        ToastUtils.show(context, "魅力等级达到${model.minLevel}级才能设置这个价格")
                        return
                    }
                    listener?.onPriceSelected(model, bizType)
                    dismiss()
                }
            })
        })
        binding.recyclerView.linearLayout(requireContext(), 1)
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the observer to the current view, so a re-created
        // view does not leave an old observer writing to a stale binding.
        viewModel.priceConfigs.observe(viewLifecycleOwner) {
            binding.progress.gone()
            adapter.refreshItems(it)
        }
        viewModel.fetchPriceConfigsByType(bizType)
    }
}
