/*
 * ViewPager adapter that adds each fragment to the given manager in the pager's container when its
 * page is first instantiated and, since destroyItem does nothing, never removes it, so pages stay
 * alive after scrolling away.
 */
package com.pellalia.library.base

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

class NonLazyLoadingPagerAdapter(
    private val fragmentManager: FragmentManager, private val fragments: MutableList<*>
) : PagerAdapter() {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return (fragments[position] as Fragment).apply {
            if (!isAdded) {
                // Committed synchronously so the fragment's view exists before the pager matches
                // it in isViewFromObject.
                this@NonLazyLoadingPagerAdapter.fragmentManager.beginTransaction().add(container.id, this).commitNowAllowingStateLoss()
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }
}
