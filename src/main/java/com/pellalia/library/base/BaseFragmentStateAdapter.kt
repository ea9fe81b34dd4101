package com.pellalia.library.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(
    private val data: MutableList<*>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * The count follows the passed list, so changes to that list change the page count.
     */
    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        // Every element must be a Fragment, or this cast throws ClassCastException.
        return data[position] as Fragment
    }

}
