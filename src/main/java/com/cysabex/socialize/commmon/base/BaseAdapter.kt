/*
 * RecyclerView adapter base that keeps rows in items, takes each row view from getItemView and
 * hands binding to bindItem. The mutators change the list in place and send the matching notify
 * call, so the RecyclerView stays in step with the data.
 */
package com.cysabex.socialize.commmon.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(context: Context) :
        RecyclerView.Adapter<BaseAdapter.ViewHolder>() {
    var items: List<T> = ArrayList()
    var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    open fun getItem(pos: Int): T {
        return items[pos]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        bindItem(viewHolder, position)
    }

    abstract fun bindItem(viewHolder: ViewHolder, position: Int)
    /**
     * The second argument is the view type, which is 0 for every row unless a subclass overrides
     * getItemViewType, so getItemView receives that value and not a row position.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view: View
        val itemView = getItemView(position)
        view = if (itemView is Int) {
            LayoutInflater.from(context).inflate(itemView, viewGroup, false)
        } else {
            itemView as View
        }
        return ViewHolder(view)
    }

    // Returns either a layout resource id or a ready View
    abstract fun getItemView(type: Int): Any
    /**
     * A null list is ignored. The list is copied before adding, and delItems true clears first, so
     * the call replaces the rows instead of appending.
     */
    fun addItems(list: List<T>?, delItems: Boolean) {
        if (list != null) {
            if (delItems) {
                (items as ArrayList<T>).clear()
            }
            (items as ArrayList<T>).addAll(ArrayList(list))
            notifyDataSetChanged()
        }
    }

    fun addAll2(list: List<T>?) {
        if (list != null) {
            (items as ArrayList<T>).addAll(ArrayList(list))
            notifyDataSetChanged()
        }
    }

    open fun replaceItems(list: List<T>?) {
        if (list != null) {
            items = list
            notifyDataSetChanged()
        }
    }

    fun update(item: T, position: Int) {
        (items as ArrayList<T>)[position] = item
        notifyItemChanged(position)
    }

    fun remove(position: Int) {
        (items as ArrayList<T>).removeAt(position)
        notifyItemRemoved(position)
        // Removing index 2 from 5 items shifts rows 2 and 3 up, so notifyItemRangeChanged(2, 2)
        // rebinds them; removing the last row skips this step.
        if (position != items.size) {
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    open fun clear() {
        (items as ArrayList<T>).clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener<T> {
        fun onItemClick(t: T, position: Int)
    }

    init {
        this.context = context
    }
}
