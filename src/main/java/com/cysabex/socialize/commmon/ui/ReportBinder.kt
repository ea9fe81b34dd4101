/*
 * Draws one report category as a selectable text cell in a MultiType list and passes taps up to a
 * listener. The background image shows the checked state. The binder never changes the model
 * itself: the listener flips the flag and refreshes the list, and the next bind draws the new
 * state.
 */
package com.cysabex.socialize.commmon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.databinding.ItemReportBinding
import com.cysabex.socialize.commmon.extension.onClick

class ReportBinder : ViewBindingBinder<ReportModel, ItemReportBinding>() {

    override fun binding(parent: ViewGroup): ItemReportBinding {
        return ItemReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    interface OnItemCheckListener {
        fun onItemChecked(model: ReportModel, position: Int)
    }

    var listener: ReportBinder.OnItemCheckListener? = null

    fun setOnItemCheckListener(listener: ReportBinder.OnItemCheckListener) {
        this.listener = listener
    }

    /**
     * Every bind sets both background and text, so a recycled cell never keeps a previous item's
     * checked look.
     */
    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemReportBinding>,
        item: ReportModel
    ) {
        holder.binding.run {
            if (item.checked) {
                reportText.setBackgroundResource(R.mipmap.ic_report_checked)
            } else {
                reportText.setBackgroundResource(R.mipmap.ic_report_defalut)
            }

            reportText.text = item.name

            reportText.onClick {
                // The position is read when the tap happens rather than captured at bind time.
                // With no listener set, taps do nothing.
                listener?.onItemChecked(item, getPosition(holder))
            }
        }
    }

}
