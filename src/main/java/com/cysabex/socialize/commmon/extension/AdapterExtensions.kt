@file:JvmName("AdapterExtensions")

package com.cysabex.socialize.commmon.extension

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/** Replaces the adapter's items with the list and redraws them all. */
@SuppressLint("NotifyDataSetChanged")
fun MultiTypeAdapter.refreshItems(list: List<Any>) {
    items = list
    notifyDataSetChanged()
}

/** Shows the whole list, of which the rows from oldSize to newSize are new. */
fun MultiTypeAdapter.loadMoreItems(list: List<Any>, oldSize: Int, newSize: Int) {
    items = list
    notifyItemRangeInserted(oldSize, newSize - oldSize)
}

/** A LinearLayoutManager in the given orientation (RecyclerView.VERTICAL or HORIZONTAL). */
fun RecyclerView.linearLayout(context: Context, orientation: Int) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}
