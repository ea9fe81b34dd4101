package com.cysabex.socialize.commmon.widget.pickerview.pickerview.adapter

/** The items of a WheelView. */
class ArrayWheelAdapter<T>(private val items: List<T>) {
    val itemsCount get() = items.size

    fun getItem(index: Int): T = items[index]
}
