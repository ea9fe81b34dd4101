/*
 * Renders each AttributeModel of a profile as a plain TextView built in code with no layout file;
 * onBindViewHolder writes the label, a full-width colon and the value into it.
 */
package com.ralmerex.cysabex.socialize.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysabex.socialize.commmon.network.model.UserDetailModel.AttributeModel
import com.drakeet.multitype.ItemViewBinder

/** One cell of a profile's attribute grid: "label: value". */
class AttributeBinder : ItemViewBinder<AttributeModel, AttributeBinder.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The TextView itself is the holder's item view; setPadding takes pixels, so the padding does
     * not scale with screen density.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(TextView(parent.context).apply { setPadding(12, 12, 12, 12) })

    override fun onBindViewHolder(holder: Holder, item: AttributeModel) {
        holder.text.text = "${item.label}：${item.value}"
    }
}
