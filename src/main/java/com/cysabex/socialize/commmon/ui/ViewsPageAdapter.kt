/*
 * Pages a ViewPager through a list of ready-made views, with titles read from a parallel list at
 * the same index. Each page's key object is the view itself, so adding, matching and removing a
 * page all work on that one view.
 */
package com.cysabex.socialize.commmon.ui

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewsPageAdapter : PagerAdapter() {

    var views = ArrayList<View>()
    var titles = ArrayList<String>()


    override fun destroyItem(container: View, position: Int, objectModel: Any) {
        (container as ViewPager).removeView(objectModel as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    /**
     * titles needs an entry for every view index, or this throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        var title: CharSequence? = titles[position]
        if (titles[position] == null) title = ""
        return title
    }

    override fun instantiateItem(container: View, position: Int): Any {
        (container as ViewPager).addView(views[position])
        return views[position]
    }

    override fun isViewFromObject(view: View, objectModel: Any): Boolean {
        return view == objectModel
    }
}
