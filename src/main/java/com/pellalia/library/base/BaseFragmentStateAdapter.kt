/*
 * ViewPager2 adapter over a list kept by reference, so the page count follows the list's current
 * size. Each element must be a Fragment; any other element makes createFragment throw
 * ClassCastException at that position.
 */
package com.pellalia.library.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter : FragmentStateAdapter {

    private val data: MutableList<*>

    constructor(data: MutableList<*>, activity: FragmentActivity) : super(activity) {
        this.data = data
    }

    /** Pages inside a fragment are hosted by that fragment's own child fragment manager. */
    constructor(data: MutableList<*>, fragment: Fragment) : super(fragment) {
        this.data = data
    }

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        return data[position] as Fragment
    }

}
