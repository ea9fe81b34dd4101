/*
 * Base RecyclerView adapter that holds its items in one mutable dataList. Each change method edits
 * that list first and then sends the matching notify call. Binding goes through the standard
 * onBindViewHolder, which looks up the item and passes holder, position, binding and item to the
 * abstract four-argument version. Subclasses supply holder creation and that binding step.
 */
package com.cysabex.socialize.commmon.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewBindingBaseAdapter<T, V : ViewBinding> : RecyclerView.Adapter<ViewBindingHolder<V>>() {
    open var dataList = ArrayList<T>()

    open fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    open fun getItem(position: Int): T {
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Appends a copy of the given elements. A null list is ignored.
     */
    fun addList(list: ArrayList<T>?) {
        if (list != null) {
            val arrayList = ArrayList<T>(list)
            dataList.addAll(arrayList)
            notifyDataSetChanged()
        }
    }

    /**
     * When notify is true the list is cleared first, so with 3 items and a 2-item list the result
     * is 2 items, otherwise 5. A full refresh happens either way.
     */
    fun addList(list: ArrayList<T>?, notify: Boolean) {
        if (list != null) {
            if (notify) {
                dataList.clear()
            }
            val arrayList = ArrayList<T>(list)
            dataList.addAll(arrayList)
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    open fun replace(list: ArrayList<T>?) {
        if (list != null) {
            dataList = list
            notifyDataSetChanged()
        }
    }

    fun update(item: T, position: Int) {
        dataList[position] = item
        notifyItemChanged(position)
    }

    fun remove(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the items that shifted down. With 5 items, removing position 1 leaves 4, so
        // positions 1 to 3 (count 3) are refreshed. Removing the last item skips this.
        if (position != dataList.size) {
            notifyItemRangeChanged(position, dataList.size - position)
        }
    }

    abstract fun onBindViewHolder(holder: ViewBindingHolder<V>, position: Int, binding: V, item: T)

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<V>

    override fun onBindViewHolder(holder: ViewBindingHolder<V>, position: Int) {
        val adapterPosition = holder.adapterPosition
        val b = holder.binding
        // The item is read at the holder's adapter position, not at the position argument.
        val item = dataList[holder.getAdapterPosition()]
        onBindViewHolder(holder, adapterPosition, b, item)
    }
}
